package cn.sharesdk.framework;

import android.content.Context;

/**
 * Plain stand-in for the ShareSDK sharing/sign-in service, which is not rebuilt here: starting it
 * does nothing.
 */
public class ShareSDK {
    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }
}
