package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the TalkingData analytics service, which is not rebuilt here: nothing is
 * sent anywhere; with LOG_ON set, the calls are logged.
 */
public class TCAgent {
    public static boolean LOG_ON = false;
    private static final String TAG = "TCAgent";

    private TCAgent() {
    }

    public static void init(Context context) {
        if (LOG_ON) Log.d(TAG, "init " + context.getPackageName());
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (LOG_ON) Log.d(TAG, "report uncaught exceptions: " + report);
    }
}
