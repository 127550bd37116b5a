/*
 * Checks that starting the app logs a Launched event under category APP and makes Glide load
 * GlideUrl streams with its OkHttp loader.
 */
package com.quasadex.mapwalker;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MapWalkerTest {

    @Test
    public void startSetsUpAnalyticsAndGlide() {
        // Robolectric creates the manifest's application before the test, so its onCreate has
        // already run.
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof MapWalker);
        Analytics.getInstance();
        // The launch event is expected as the first Tracker line.
        String launched = ShadowLog.getLogsForTag("Tracker").get(0).msg;
        assertTrue(launched, launched.contains("category=APP") && launched.contains("action=Launched"));
        assertTrue(Glide.buildModelLoader(GlideUrl.class, InputStream.class, app) instanceof OkHttpUrlLoader);
    }
}
