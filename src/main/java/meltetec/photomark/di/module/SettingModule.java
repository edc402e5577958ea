/*
 * Hands the settings screen's view, given at construction, and its injected SettingModel to a
 * Dagger component as the two SettingContract types.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.SettingContract;
import meltetec.photomark.mvp.model.SettingModel;

/**
 * Binds the given view and SettingModel to the SettingContract interfaces.
 */
@Module
public class SettingModule {
    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are activity scoped, so within one component every request gets the same view
     * and the same model.
     */
    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
