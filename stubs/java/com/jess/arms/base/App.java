package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms (not served by any registry here): what an application that hands out the
 * {@link AppComponent} offers.
 */
public interface App {
    AppComponent getAppComponent();
}
