/*
 * Supplies the two GuideContract bindings under ActivityScope: the view is the object passed to
 * the constructor, and the model is whatever GuideModel the graph builds, returned unchanged.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.GuideContract;
import meltetec.photomark.mvp.model.GuideModel;

/**
 * Binds the given view and GuideModel to the GuideContract interfaces.
 */
@Module
public class GuideModule {
    /**
     * Set once in the constructor and never checked for null here.
     */
    private GuideContract.View view;

    public GuideModule(GuideContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuideContract.View provideGuideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GuideContract.Model provideGuideModel(GuideModel model) {
        return model;
    }
}
