package com.jess.arms.utils;

import android.util.Log;

/**
 * Stand-in for MVPArms' LogUtils.
 */
public class LogUtils {
    private static final String TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(TAG, message);
    }
}
