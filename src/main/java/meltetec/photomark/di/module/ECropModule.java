/*
 * Dagger module that returns the view passed to its constructor as ECropContract.View and binds
 * ECropModel as ECropContract.Model; both bindings carry @ActivityScope, so one component instance
 * hands out the same objects each time.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.ECropContract;
import meltetec.photomark.mvp.model.ECropModel;

@dagger.Module
public class ECropModule {

    private ECropContract.View view;

    public ECropModule(ECropContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ECropContract.View provideECropView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ECropContract.Model provideECropModel(ECropModel model) {
        return model;
    }
}
