/*
 * Gives a Dagger component the splash screen's view, passed into the constructor, and the injected
 * SplashModel, each exposed as its SplashContract interface.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.SplashContract;
import meltetec.photomark.mvp.model.SplashModel;

/**
 * Binds the given view and SplashModel to the SplashContract interfaces.
 */
@Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes each binding a single shared instance for the life of the component.
     */
    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
