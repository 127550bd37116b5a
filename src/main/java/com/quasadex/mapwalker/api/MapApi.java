package com.quasadex.mapwalker.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

/**
 * Holds the context and the HTTP client that the app's API calls use.
 */
public final class MapApi {

    private static Context appContext;
    private static OkHttpClient httpClient;

    public static void init(Context context, OkHttpClient client) {
        appContext = context;
        httpClient = client;
    }
}
