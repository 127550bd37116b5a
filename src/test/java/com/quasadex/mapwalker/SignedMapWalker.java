package com.quasadex.mapwalker;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * The app as the host installs it: Robolectric gives the package no signature, so one is set
 * before MapWalker starts.
 */
public class SignedMapWalker extends MapWalker {

    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        super.onCreate();
    }
}
