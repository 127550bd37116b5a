/*
 * Checks under Robolectric that Analytics.sendEvent reaches the tracker, by reading the line that
 * the Tracker stub logs for each hit.
 */
package com.quasadex.mapwalker;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void sendEventSendsAnEventHitThroughTheAppTracker() {
        Analytics.getInstance().sendEvent("Map", "Search", "Kyoto");

        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
        // Only the last Tracker line is read, because earlier ones can exist, such as the app's
        // Launched event.
        String hit = hits.get(hits.size() - 1).msg;
        assertTrue(hit, hit.startsWith("UA-00000000-0 "));
        assertTrue(hit, hit.contains("category=Map") && hit.contains("action=Search") && hit.contains("label=Kyoto"));
    }
}
