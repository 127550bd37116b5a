// Stand-in for Google Play services analytics, which is not served: it makes trackers that log
// their hits instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private int localDispatchPeriod;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    // Reads the tracker's settings from an xml resource such as R.xml.app_tracker.
    public Tracker newTracker(int configResId) {
        return new Tracker(context.getResources().getXml(configResId));
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }
}
