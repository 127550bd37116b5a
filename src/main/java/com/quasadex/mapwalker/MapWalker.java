package com.quasadex.mapwalker;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.c.d_2;
import com.quasadex.mapwalker.api.MapApi;
import com.quasadex.mapwalker.util.HttpClientFactory;
import com.quasadex.mapwalker.util.Logger;
import com.squareup.okhttp.OkHttpClient;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sets up logging, analytics and the shared HTTP client before any activity runs.
 */
public class MapWalker extends Application {
  private final String tag = MapWalker.class.getSimpleName();

  @Override
  public void onCreate() {
    super.onCreate();

    a.a.a.a.c_2.a(this, new com.a.a.a_2());

    // ログのレベルを設定
    Logger.setLevel(Log.ERROR);
    Logger.debug(tag, "hashkey=" + getHashKey());
    // Set up Analytics
    Analytics.initialize2(getApplicationContext());
    Analytics.getInstance2().sendEvent("APP", "Launched", null);

    try {
      // SSL の設定
      OkHttpClient httpClient = HttpClientFactory.create();
      e_2.a(this).a(d_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp.b_2.a_2(httpClient));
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
    String key = "";

    try {
      //getting application package name, as defined in manifest
      String packageName = getPackageName();

      //Retriving package info
      packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = packageInfo.signatures;

      for (Signature signature : signatures) {

        Logger.debug(tag, "Signature:" + signature.hashCode());

        MessageDigest md;
        md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        // Each pass overwrites key, so with several signatures only the last one's digest is
        // returned.
        key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
      }
    } catch (PackageManager.NameNotFoundException e1) {
    } catch (NoSuchAlgorithmException e) {
    }

    return key;
  }
}
