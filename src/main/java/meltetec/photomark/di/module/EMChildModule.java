/*
 * Dagger module that returns the view passed to its constructor as EMChildContract.View and binds
 * EMChildModel as EMChildContract.Model; both bindings carry @ActivityScope, so one component
 * instance hands out the same objects each time it is asked.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.EMChildContract;
import meltetec.photomark.mvp.model.EMChildModel;

@dagger.Module
public class EMChildModule {

    private EMChildContract.View view;

    public EMChildModule(EMChildContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EMChildContract.View provideEMChildView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EMChildContract.Model provideEMChildModel(EMChildModel model) {
        return model;
    }
}
