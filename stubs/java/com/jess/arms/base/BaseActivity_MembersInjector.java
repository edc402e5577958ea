package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Stand-in for the MVPArms member injector that the app's activity injectors call: it hands the
 * presenter from the provider to the activity.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance,
                                                               Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
