/*
 * Dagger module that returns the view passed to its constructor as EMarkContract.View and binds
 * EMarkModel as EMarkContract.Model; both bindings carry @ActivityScope, so one component instance
 * hands out the same objects each time.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.EMarkContract;
import meltetec.photomark.mvp.model.EMarkModel;

@dagger.Module
public class EMarkModule {

    private EMarkContract.View view;

    public EMarkModule(EMarkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EMarkContract.View provideEMarkView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EMarkContract.Model provideEMarkModel(EMarkModel model) {
        return model;
    }
}
