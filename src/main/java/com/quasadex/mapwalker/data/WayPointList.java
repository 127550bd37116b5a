/*
 * Holds a titled, ordered list of WayPoint entries and converts it to and from JSON through
 * LoganSquare.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class WayPointList {
	private static final String TAG = WayPointList.class.getSimpleName();

	@JsonField
	public List<WayPoint> items = new ArrayList<WayPoint>();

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

	public static WayPointList fromJson(String jsonString) {
		try {
			return LoganSquare.parse(jsonString, WayPointList.class);
		} catch (Exception e) {
			// On malformed input the result has an empty items list and a null title instead of an
			// exception.
			return new WayPointList();
		}
	}
}
