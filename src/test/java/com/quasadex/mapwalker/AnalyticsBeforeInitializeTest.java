package com.quasadex.mapwalker;

import org.junit.Test;

/**
 * A plain JVM test: no application has started, so Analytics has not been initialized.
 */
public class AnalyticsBeforeInitializeTest {

    @Test(expected = IllegalStateException.class)
    public void getInstanceBeforeInitializeThrows() {
        Analytics.getInstance();
    }
}
