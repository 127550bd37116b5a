/*
 * One route: its legs in order plus the overview polyline, filled by the JSON mapper.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class GRoute {
    private static final String TAG = "GRoute";
    @JsonField
    public List<GLeg> legs = new ArrayList<GLeg>();
    @JsonField
    public GPolyline overviewPolyline;

}
