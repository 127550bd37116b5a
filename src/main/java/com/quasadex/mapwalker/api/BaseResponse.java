package com.quasadex.mapwalker.api;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Base of the API replies. parsed is set by the reply's own hook once its mapper has read it.
 */
@JsonObject
public class BaseResponse {

    public boolean parsed = false;

    protected void onJsonParseComplete() {
    }
}
