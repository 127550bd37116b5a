/*
 * Describes a place with an id, a name, a one-line address and a location, parsed from JSON and
 * written back to it.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class FBPlace {
	private static final String TAG = FBPlace.class.getSimpleName();
	
	@JsonField
	public String id = "";
	
	@JsonField
	public FBPlaceLocation location;
	
	@JsonField
	public String name = "";
	
	@JsonField
	public String singleLineAddress = "";
	
	/**
	 * Returns the place serialized to JSON, or null if serializing throws, so callers get null
	 * instead of an exception.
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
}
