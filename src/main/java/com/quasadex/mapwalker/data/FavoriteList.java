/*
 * Holds a list of GPlace entries and converts it to and from JSON through LoganSquare.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class FavoriteList {
	private static final String TAG = FavoriteList.class.getSimpleName();

	@JsonField
	public List<GPlace> items = new ArrayList<GPlace>();

	@Override
	public String toString() {
		// Returns the JSON text, or null if serialization throws.
		try {
			return LoganSquare.serialize(this);
		} catch (Exception e) {
			return null;
		}
	}

	public static FavoriteList fromJson(String jsonString) {
		try {
			return LoganSquare.parse(jsonString, FavoriteList.class);
		} catch (Exception e) {
			// Any parse failure gives an empty list rather than null or an exception.
			return new FavoriteList();
		}
	}
}
