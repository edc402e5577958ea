package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for RxErrorHandler (not served here): where the app's request errors are reported.
 * Each error is logged.
 */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable throwable) {
        Log.w(TAG, "request failed in " + mContext.getPackageName(), throwable);
    }
}
