package com.quasadex.mapwalker.util;

import com.squareup.okhttp.OkHttpClient;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/**
 * Builds the app's HTTP client, with the socket factory of a TLS context.
 */
public final class HttpClientFactory {

    public static OkHttpClient create() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);

        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setSslSocketFactory(sslContext.getSocketFactory());
        return httpClient;
    }
}
