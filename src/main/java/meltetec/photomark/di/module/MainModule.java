/*
 * Supplies MainContract's View and Model under ActivityScope: the view is the constructor
 * argument, and the model is the graph-built MainModel passed straight through.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.MainContract;
import meltetec.photomark.mvp.model.MainModel;

/**
 * Binds the given view and MainModel to the MainContract interfaces.
 */
@Module
public class MainModule {
    /**
     * Not null-checked here; a factory that rejects null results would fail on a null view.
     */
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
