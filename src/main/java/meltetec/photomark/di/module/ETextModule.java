/*
 * Dagger module that returns the view passed to its constructor as ETextContract.View and binds
 * ETextModel as ETextContract.Model; both bindings carry @ActivityScope, so one component instance
 * hands out the same objects each time.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.ETextContract;
import meltetec.photomark.mvp.model.ETextModel;

@dagger.Module
public class ETextModule {

    private ETextContract.View view;

    public ETextModule(ETextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ETextContract.View provideETextView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ETextContract.Model provideETextModel(ETextModel model) {
        return model;
    }
}
