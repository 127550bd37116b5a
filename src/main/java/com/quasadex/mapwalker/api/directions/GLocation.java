/*
 * A latitude and longitude pair whose toString returns its JSON form.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GLocation {
    private static final String TAG = "GLocation";
    @JsonField
    public double lat;
    @JsonField
    public double lng;

    @Override
    public String toString() {

        try {
            // Uses the LoganSquare mapper for this class, producing for example
            // {"lat":1.5,"lng":2.0}. Any exception makes toString return null.
            return LoganSquare.serialize(this);
        } catch (Exception e) {
        }
        return null;
    }
}
