/*
 * One leg of a route: start and end locations plus the ordered list of steps, filled by the JSON
 * mapper.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class GLeg {
    private static final String TAG = "GLeg";
    @JsonField
    public GLocation startLocation;
    @JsonField
    public GLocation endLocation;
    /**
     * Empty rather than null until parsing replaces the list or sets it to null.
     */
    @JsonField
    public List<GStep> steps = new ArrayList<GStep>();


}
