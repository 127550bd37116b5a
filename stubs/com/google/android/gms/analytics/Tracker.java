// Stand-in for Google Play services analytics' tracker: it logs each hit that it is sent.
package com.google.android.gms.analytics;

import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;

public class Tracker {

    private String trackingId;
    private double sampleRate = 100.0;
    private boolean exceptionReporting;

    Tracker(XmlResourceParser config) {
        try {
            for (int event = config.getEventType(); event != XmlPullParser.END_DOCUMENT; event = config.next()) {
                if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(config.getAttributeValue(null, "name"))) {
                    trackingId = config.nextText();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable tracker settings", e);
        } finally {
            config.close();
        }
    }

    public void setSampleRate(double percent) {
        sampleRate = percent;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }

    /**
     * Google Analytics' Tracker dispatches hits, but this stub only logs them under the tag
     * Tracker and ignores the sample rate.
     */
    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + hit);
    }
}
