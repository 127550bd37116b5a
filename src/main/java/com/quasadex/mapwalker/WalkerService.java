package com.quasadex.mapwalker;

/**
 * Holds the walking settings that the settings screens push.
 */
public final class WalkerService {

    static int speed;
    static int loopType;
    static boolean compassControl;

    public static void setSpeed(int newSpeed) {
        speed = newSpeed;
    }

    public static void setLoopType(int newLoopType) {
        loopType = newLoopType;
    }

    public static void setCompassControl(boolean enabled) {
        compassControl = enabled;
    }
}
