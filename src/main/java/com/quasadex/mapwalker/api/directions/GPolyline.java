/*
 * Holds the points string of a route's overview line, read and written by the JSON mapper.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GPolyline {
    private static final String TAG = "GPolyline";
    @JsonField
    public String points;
}
