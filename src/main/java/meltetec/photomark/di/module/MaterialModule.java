/*
 * Gives the Material screen's component its bindings: provideMaterialView returns the view passed
 * to the constructor, and provideMaterialModel exposes an injected MaterialModel as
 * MaterialContract.Model unchanged.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.MaterialContract;
import meltetec.photomark.mvp.model.MaterialModel;

@Module
//构建MaterialActivity的Module,内部提供MaterialActivity所需要的实例
public class MaterialModule {
    private MaterialContract.View view;

    /**
     * 构建MaterialModule时,将MaterialContract.View的实现类传进来,这样就可以提供MaterialContract.View的实例给{@link #provideMaterialView()}
     */
    public MaterialModule(MaterialContract.View view) {
        // No null check here; a null view makes MaterialModule_ProvideMaterialViewFactory throw
        // NullPointerException on get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaterialContract.View provideMaterialView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaterialContract.Model provideMaterialModel(MaterialModel model) {
        return model;
    }

}
