package cn.sharesdk.framework;

import android.content.Context;

/**
 * Plain stand-in for the ShareSDK sharing/sign-in service, which is not rebuilt here: starting it
 * only records that it was started.
 */
public class ShareSDK {
    private static Context sContext;

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        sContext = context.getApplicationContext();
    }
}
