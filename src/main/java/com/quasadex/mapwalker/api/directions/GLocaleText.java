/*
 * Pairs a display text with a numeric value, both filled by the JSON mapper.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GLocaleText {

    private static final String TAG = "GLocaleText";
    @JsonField
    public double value;
    @JsonField
    public String text;

}
