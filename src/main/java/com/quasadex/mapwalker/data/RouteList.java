/*
 * Holds a list of WayPointList routes and converts it to and from JSON through LoganSquare.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class RouteList {
	private static final String TAG = RouteList.class.getSimpleName();

	@JsonField
	public List<WayPointList> items = new ArrayList<WayPointList>();

	@Override
	public String toString() {
		try {
			return LoganSquare.serialize(this);
		} catch (Exception e) {
			// A serialization failure makes toString return null rather than throw.
			return null;
		}
	}

	public static RouteList fromJson(String jsonString) {
		try {
			return LoganSquare.parse(jsonString, RouteList.class);
		} catch (Exception e) {
			// Malformed input gives a RouteList with an empty items list.
			return new RouteList();
		}
	}
}
