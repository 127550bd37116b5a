/*
 * Holds the list of places returned by a place search, with helpers that convert it to and from
 * JSON.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class FBPlaceSearchResponse {
	private static final String TAG = FBPlaceSearchResponse.class.getSimpleName();
	
	/**
	 * Starts as an empty list, but parsing sets it to null when data is not an array.
	 */
	@JsonField
	public List<FBPlace> data = new ArrayList<FBPlace>();
	
	/**
	 * Serializes to JSON text, or returns null if that throws.
	 */
	@Override
	public String toString() {
		String json = null;
		try {
			json = LoganSquare.serialize(this);
		} catch (Exception e) {
			json = null;
		}
		
		return json;
	}
	
	/**
	 * Parses JSON into a response; if parsing throws, for example on malformed text, it returns an
	 * empty response with an empty data list instead.
	 */
	public static FBPlaceSearchResponse fromJson(String json) {
		FBPlaceSearchResponse info = null;
		try {
			info = LoganSquare.parse(json, FBPlaceSearchResponse.class);
		} catch (Exception e) {
			info = new FBPlaceSearchResponse();			
		}
		
		return info;
	}
}
