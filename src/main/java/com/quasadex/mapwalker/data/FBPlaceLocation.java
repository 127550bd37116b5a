/*
 * Holds a latitude and longitude pair as floats, which stay 0 when the JSON has no value for them.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class FBPlaceLocation {
	private static final String TAG = FBPlaceLocation.class.getSimpleName();
	
	@JsonField
	public float latitude;
	
	@JsonField
	public float longitude;
	
	/**
	 * Gives the location as JSON text, or null if serialization throws.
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
