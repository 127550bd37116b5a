/*
 * Top-level directions reply holding a status string and a list of routes; its completion hook
 * turns status into the inherited parsed flag.
 */
package com.quasadex.mapwalker.api.directions;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.quasadex.mapwalker.util.Logger;
import com.quasadex.mapwalker.api.BaseResponse;

import java.util.List;

@JsonObject
public class DirectionResponse extends BaseResponse {
    private static final String TAG = "DirectionResponse";

    /**
     * Starts as "ERROR", so a reply without a status key never counts as parsed.
     */
    @JsonField
    public String status = "ERROR";


    @JsonField
    public List<GRoute> routes;

    // The response only counts as parsed when the service reported "OK".
    @OnJsonParseComplete
    @Override
    protected void onJsonParseComplete() {
        Logger.debug(TAG, "status:"+status);
        // TextUtils.equals tolerates a null status. A null status, or any value other than exactly
        // "OK" (such as "ok"), leaves parsed false.
        parsed = TextUtils.equals("OK", status);
    }


}
