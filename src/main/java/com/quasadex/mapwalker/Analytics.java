/*
 * Lazily builds one process-wide analytics tracker and sends event hits through it. initialize
 * must run before getInstance, which throws until it has, and any later initialize call is
 * ignored. The tracker is not created by initialize but on the first getTracker call, and
 * sendEvent goes through getTracker, so the first event sent also triggers tracker setup.
 */
package com.quasadex.mapwalker;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quasadex.mapwalker.android.R;

/**
 * Analytics manager class
 */
public final class Analytics {

    /**
     * Set once by initialize and never cleared; both static accessors hold the class lock while
     * touching it.
     */
    private static Analytics instance = null;

    // State
    private final Context appContext;
    private Tracker tracker = null;

    // Create instance
    public static synchronized void initialize(Context context) {
        if (instance != null) return;
        instance = new Analytics(context);
    }

    // Get instance
    public static synchronized Analytics getInstance() {
        // Throws until initialize has run.
        if (instance == null) throw new IllegalStateException("Call initialize() before getInstance()");
        return instance;
    }

    // Constructor
    private Analytics(Context context) {
        // Only the application context is kept, so an activity passed to initialize is not held
        // for the life of the process.
        appContext = context.getApplicationContext();
    }

    // Get tracker
    public synchronized Tracker getTracker() {
        // The method is synchronized, so two threads cannot both see null here and build two
        // trackers.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
            tracker = analytics.newTracker(R.xml.app_tracker);
            // The sample rate is a percentage, so 100.0 sends every hit; the dispatch period is in
            // seconds, so 1800 means stored hits are sent in batches every 30 minutes.
            tracker.setSampleRate(100.0);
            analytics.setLocalDispatchPeriod(1800);
            tracker.enableExceptionReporting(true);
        }

        return tracker;
    }

    // Send event
    public void sendEvent(String category, String action, String label) {
        // Any Exception from building or sending the hit is caught and dropped, so an analytics
        // failure never reaches callers such as MapWalker.onCreate.
        try {
            getTracker().send(
                    new HitBuilders.EventBuilder().
                            setCategory(category).
                            setAction(action).
                            setLabel(label).
                            build());
        } catch (Exception e) {
        }
    }
}
