/*
 * Dagger module that returns the view passed to its constructor as ArrowContract.View and binds
 * ArrowModel as ArrowContract.Model; both bindings carry @ActivityScope, so one component instance
 * hands out the same objects each time.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.ArrowContract;
import meltetec.photomark.mvp.model.ArrowModel;

@dagger.Module
public class ArrowModule {

    private ArrowContract.View view;

    public ArrowModule(ArrowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArrowContract.View provideArrowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArrowContract.Model provideArrowModel(ArrowModel model) {
        return model;
    }
}
