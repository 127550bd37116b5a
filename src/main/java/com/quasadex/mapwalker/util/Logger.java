package com.quasadex.mapwalker.util;

import android.util.Log;

/**
 * Debug logging through android.util.Log, let through only when the level set allows it.
 */
public final class Logger {

    private static int level = Log.DEBUG;

    // Takes an android.util.Log level, such as Log.ERROR
    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void debug(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (level <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        }
    }
}
