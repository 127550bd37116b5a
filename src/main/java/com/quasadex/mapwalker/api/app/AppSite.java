/*
 * Holds one site entry of the settings reply: a site string and an integer weight, both filled and
 * written by the JSON mapper.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class AppSite {
    private static final String TAG = "AppSite";
    @JsonField
    public String site;
    @JsonField
    public int weight;


}
