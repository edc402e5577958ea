/*
 * Gives the Save screen's component its bindings: provideSaveView returns the constructor's view,
 * and provideSaveModel hands an injected SaveModel back unchanged as SaveContract.Model.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.SaveContract;
import meltetec.photomark.mvp.model.SaveModel;

@Module
//构建SaveActivity的Module,内部提供SaveActivity所需要的实例
public class SaveModule {
    private SaveContract.View view;

    /**
     * 构建SaveModule时,将SaveContract.View的实现类传进来,这样就可以提供SaveContract.View的实例给{@link #provideSaveView()}
     */
    public SaveModule(SaveContract.View view) {
        // Kept even if null; SaveModule_ProvideSaveViewFactory then throws NullPointerException
        // when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaveContract.View provideSaveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SaveContract.Model provideSaveModel(SaveModel model) {
        return model;
    }

}
