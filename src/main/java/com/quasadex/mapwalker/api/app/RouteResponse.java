/*
 * Holds a route reply: a status code, a list of way points as data, and a message, filled in by
 * its JSON mapper.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.quasadex.mapwalker.api.BaseResponse;
import com.quasadex.mapwalker.data.WayPointList;

@JsonObject
public class RouteResponse extends BaseResponse {
	private static final String TAG = RouteResponse.class.getSimpleName();
	
	@JsonField
	public int code;
	
	@JsonField
	public WayPointList data;
	
	@JsonField
	public String message;
	
	/**
	 * Runs after the mapper reads the last field and sets the inherited parsed flag to true.
	 */
	@Override
	@OnJsonParseComplete
	protected void onJsonParseComplete() {
	    this.parsed = true; 
	}
}
