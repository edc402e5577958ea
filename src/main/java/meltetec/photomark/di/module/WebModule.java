/*
 * Provides WebContract's view, supplied through the constructor, and the injected WebModel to a
 * Dagger component as the contract's interface types.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.WebContract;
import meltetec.photomark.mvp.model.WebModel;

/**
 * Binds the given view and WebModel to the WebContract interfaces.
 */
@Module
public class WebModule {
    private WebContract.View view;

    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }

    /**
     * Both bindings share the activity scope, so one component hands out a single view and a
     * single model.
     */
    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}
