/*
 * Holds one latitude and longitude pair, both 0.0 until set. toString gives its JSON form through
 * LoganSquare, or null if serialization fails.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class WayPoint {
	private static final String TAG = WayPoint.class.getSimpleName();

	@JsonField
	public double latitude;
	@JsonField
	public double longitude;

	@Override
	public String toString() {
		try {
			return LoganSquare.serialize(this);
		} catch (Exception e) {
			return null;
		}
	}
}
