/*
 * Application startup. It installs crash reporting, sets the log level, logs the
 * signing-certificate hash, initializes Analytics and records a launch event. It then builds one
 * OkHttp client from HttpClientFactory and gives it to both Glide image loading and MapApi. If
 * building the client throws a key-management or algorithm exception, the error is only logged,
 * and neither Glide nor MapApi receives a client here.
 */
package com.quasadex.mapwalker;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.crashlytics.android.Crashlytics;
import com.quasadex.mapwalker.api.MapApi;
import com.quasadex.mapwalker.util.HttpClientFactory;
import com.quasadex.mapwalker.util.Logger;
import com.squareup.okhttp.OkHttpClient;

import io.fabric.sdk.android.Fabric;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MapWalker extends Application {
  private final String tag = MapWalker.class.getSimpleName();

  @Override
  public void onCreate() {
    super.onCreate();

    Fabric.with(this, new Crashlytics());

    // ログのレベルを設定
    Logger.setLevel(Log.ERROR);
    // getHashKey runs whatever the log level is, because the argument string is built before
    // Logger.debug is called.
    Logger.debug(tag, "hashkey=" + getHashKey());
    // Set up Analytics
    Analytics.initialize(getApplicationContext());
    Analytics.getInstance().sendEvent("APP", "Launched", null);

    try {
      // SSL の設定
      OkHttpClient httpClient = HttpClientFactory.create();
      // Registering this loader makes Glide fetch GlideUrl images through the same client that
      // MapApi uses.
      Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(httpClient));
      MapApi.init(getApplicationContext(), httpClient);

    } catch (KeyManagementException e) {
      Logger.debug(tag, "KeyManagementException", e);
    } catch (NoSuchAlgorithmException e) {
      Logger.debug(tag, "NoSuchAlgorithmException", e);
    }
  }

  // Base64 encoded SHA digest of the signing certificate
  private String getHashKey() {
    PackageInfo packageInfo;
    // Returned unchanged when the package lookup or the digest algorithm fails, or when there are
    // no signatures.
    String key = "";

    try {
      //getting application package name, as defined in manifest
      String packageName = getPackageName();

      //Retriving package info
      packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = packageInfo.signatures;

      // key is overwritten on each pass, so with several signatures only the last one's digest is
      // returned.
      for (Signature signature : signatures) {

        Logger.debug(tag, "Signature:" + signature.hashCode());

        MessageDigest md;
        // "SHA" is the standard JCA name for SHA-1. The 20-byte digest is Base64-encoded without
        // line breaks.
        md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
      }
    } catch (PackageManager.NameNotFoundException e1) {
    } catch (NoSuchAlgorithmException e) {
    }

    return key;
  }
}
