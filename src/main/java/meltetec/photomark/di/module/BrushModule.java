/*
 * Dagger module that returns the view passed to its constructor as BrushContract.View and binds
 * BrushModel as BrushContract.Model; both bindings carry @ActivityScope, so one component instance
 * hands out the same objects each time.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import meltetec.photomark.mvp.contract.BrushContract;
import meltetec.photomark.mvp.model.BrushModel;

@dagger.Module
public class BrushModule {

    private BrushContract.View view;

    public BrushModule(BrushContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BrushContract.View provideBrushView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BrushContract.Model provideBrushModel(BrushModel model) {
        return model;
    }
}
