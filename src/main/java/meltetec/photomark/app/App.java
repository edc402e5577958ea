/*
 * Application subclass that keeps a static reference to itself, starts the share and analytics
 * SDKs in onCreate, and loads two native libraries when the class is first initialised. It also
 * caches the screen's display metrics on first use and builds its dp/px conversions on that cached
 * density.
 */
package meltetec.photomark.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import cn.sharesdk.framework.ShareSDK;

import com.jess.arms.base.BaseApplication;
import com.tendcloud.tenddata.TCAgent;

public class App extends BaseApplication {

    protected static App mInstance = null;

    public App() {
        mInstance = this;
    }
    /**
     * Returns the instance set by the constructor or onCreate; if none exists yet, it constructs
     * one and calls onCreate on it directly.
     */
    public static App getApp() {
        if (mInstance != null) {
            return mInstance;
        } else {
            mInstance = new App();
            mInstance.onCreate();
            return mInstance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ShareSDK.initSDK(this);

        TCAgent.LOG_ON = true;


            TCAgent.init(this);

        TCAgent.setReportUncaughtExceptions(true);


    }

    // 获取当前屏幕密度信息
    private DisplayMetrics displayMetrics = null;

    public float getScreenDensity() {
        // Metrics are read from resources once and cached; later calls, and the height and width
        // getters, reuse that object until setDisplayMetrics replaces it.
        if (displayMetrics == null)
            setDisplayMetrics(getResources().getDisplayMetrics());
        return displayMetrics.density;
    }

    public int getScreenHeight() {
        if (displayMetrics == null)
            setDisplayMetrics(getResources().getDisplayMetrics());
        return displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        if (displayMetrics == null)
            setDisplayMetrics(getResources().getDisplayMetrics());
        return displayMetrics.widthPixels;
    }

    public void setDisplayMetrics(DisplayMetrics metrics) {
        displayMetrics = metrics;
    }

    // dp 转 px
    public int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values to nearest: 10.3 dp at density 2.0
        // gives 20.6 + 0.5 = 21.1, so 21 px.
        return (int) (0.5f + dp * getScreenDensity());
    }

    // px 转 dp
    public int px2dp(float px) {
        return (int) (px / getScreenDensity() + 0.5f);
    }

    public String getFilesDirPath() {
        return getFilesDir().getAbsolutePath();
    }

    public String getCacheDirPath() {
        return getCacheDir().getAbsolutePath();
    }

    static {
        // 调用本地库
        System.loadLibrary("jpeg");
        System.loadLibrary("imagerar");
    }

    /**
     * MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
