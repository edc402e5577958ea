package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Stand-in for MVPArms' IView: what every screen offers its presenter.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
