package com.jess.arms.utils;

import android.content.Context;

/**
 * Stand-in for MVPArms' DeviceUtils.
 */
public class DeviceUtils {
    private DeviceUtils() {
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
