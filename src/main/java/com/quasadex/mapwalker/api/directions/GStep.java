/*
 * Holds the data of one step: distance, duration, start and end locations, polyline, travel mode
 * and HTML instructions, all public fields read and written by GStep$$JsonObjectMapper.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GStep {
    private static final String TAG = GStep.class.getSimpleName();

    @JsonField
    public GLocaleText distance;
    @JsonField
    public GLocaleText duration;
    @JsonField
    public GLocation startLocation;
    @JsonField
    public GLocation endLocation;
    @JsonField
    public GPolyline polyline;
    @JsonField
    public String travelMode;
    @JsonField
    public String htmlInstructions;
}
