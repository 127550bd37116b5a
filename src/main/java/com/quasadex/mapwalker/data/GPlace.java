/*
 * Holds a point with latitude, longitude, title and snippet, and converts it to and from JSON
 * through LoganSquare.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GPlace {
	private static final String TAG = GPlace.class.getSimpleName();

	@JsonField
	public double latitude;

	@JsonField
	public double longitude;

	@JsonField
	public String snippet;

	@JsonField
	public String title;

	@Override
	public String toString() {
		try {
			return LoganSquare.serialize(this);
		} catch (Exception e) {
			return null;
		}
	}

	public static GPlace fromJson(String jsonString) {
		try {
			return LoganSquare.parse(jsonString, GPlace.class);
		} catch (Exception e) {
			// Malformed JSON yields a GPlace at 0.0, 0.0 with null text fields instead of an
			// exception.
			return new GPlace();
		}
	}
}
