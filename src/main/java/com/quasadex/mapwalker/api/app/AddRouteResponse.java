/*
 * Holds the reply to adding a route: a status code, an id and a message, filled in by its JSON
 * mapper.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.quasadex.mapwalker.api.BaseResponse;

@JsonObject
public class AddRouteResponse extends BaseResponse {
	private static final String TAG = AddRouteResponse.class.getSimpleName();
	
	@JsonField
	public int code;
	
	@JsonField
	public String id;
	
	@JsonField
	public String message;
	
	/**
	 * The mapper calls this once every field of the object has been read; it sets the inherited
	 * parsed flag to true.
	 */
	@Override
	@OnJsonParseComplete
	protected void onJsonParseComplete() {
	    this.parsed = true; 
	}
}
