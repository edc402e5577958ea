/*
 * Gives the Mark screen's component its view and model: provideMarkView returns the constructor's
 * view, and provideMarkModel binds an injected MarkModel to MarkContract.Model without change.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.MarkContract;
import meltetec.photomark.mvp.model.MarkModel;

@Module
//构建MarkActivity的Module,内部提供MarkActivity所需要的实例
public class MarkModule {
    private MarkContract.View view;

    /**
     * 构建MarkModule时,将MarkContract.View的实现类传进来,这样就可以提供MarkContract.View的实例给{@link #provideMarkView()}
     */
    public MarkModule(MarkContract.View view) {
        // Stored as given, even if null; MarkModule_ProvideMarkViewFactory then throws
        // NullPointerException on get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarkContract.View provideMarkView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MarkContract.Model provideMarkModel(MarkModel model) {
        return model;
    }

}
