/*
 * Settings reply model holding a version string, two flags, announcement and changelog string
 * maps, and a list of sites. It is read and written together with the inherited BaseResponse
 * fields.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.quasadex.mapwalker.api.BaseResponse;

import java.util.List;
import java.util.Map;

@JsonObject
public class SettingsResponse extends BaseResponse {
    private static final String TAG = "SettingsResponse";
    @JsonField
    public String version;
    @JsonField
    public boolean downloadFromSite = false;
    @JsonField
    public boolean showAnnounce = false;
    @JsonField
    public Map<String, String> announce;
    @JsonField
    public Map<String, String> changelog;
    @JsonField
    public List<AppSite> sites;

    @OnJsonParseComplete
    @Override
    protected void onJsonParseComplete() {
        // Any object body marks the reply parsed, whatever its fields hold or lack; this differs
        // from DirectionResponse, which checks its status first.
        parsed = true;
    }


}
