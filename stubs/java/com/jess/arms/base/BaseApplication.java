package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' BaseApplication: builds the {@link AppComponent} once, by hand, and keeps
 * {@link AppManager} told of the activity in front. The content server's base URL is read from
 * the manifest meta-data {@link #BASE_URL}.
 */
public class BaseApplication extends Application implements App {
    public static final String BASE_URL = "com.jess.arms.BASE_URL";

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final AppManager appManager = new AppManager(this);
        final IRepositoryManager repositoryManager = new RepositoryManager(readBaseUrl());
        final RxErrorHandler errorHandler = new RxErrorHandler(this);
        final ImageLoader imageLoader = new ImageLoader();
        final Gson gson = new Gson();
        // MVPArms builds this component with Dagger from its modules; here it is a plain anonymous
        // class whose accessors return the objects made just above.
        mAppComponent = new AppComponent() {
            @Override public Application application() { return BaseApplication.this; }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return errorHandler; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public AppManager appManager() { return appManager; }
            @Override public Gson gson() { return gson; }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                appManager.addActivity(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) {
                appManager.setCurrentActivity(activity);
            }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) {
                if (appManager.getCurrentActivity() == activity) appManager.setCurrentActivity(null);
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                appManager.removeActivity(activity);
            }
        });
    }

    private String readBaseUrl() {
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString(BASE_URL);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
