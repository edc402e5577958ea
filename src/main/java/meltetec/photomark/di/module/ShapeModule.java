/*
 * Gives the Shape screen's component its two bindings: provideShapeView returns the view given at
 * construction, and provideShapeModel exposes an injected ShapeModel unchanged as
 * ShapeContract.Model.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.ShapeContract;
import meltetec.photomark.mvp.model.ShapeModel;

@Module
//构建ShapeActivity的Module,内部提供ShapeActivity所需要的实例
public class ShapeModule {
    private ShapeContract.View view;

    /**
     * 构建ShapeModule时,将ShapeContract.View的实现类传进来,这样就可以提供ShapeContract.View的实例给{@link #provideShapeView()}
     */
    public ShapeModule(ShapeContract.View view) {
        // A null view is accepted here, and ShapeModule_ProvideShapeViewFactory then throws
        // NullPointerException when it is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShapeContract.View provideShapeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShapeContract.Model provideShapeModel(ShapeModel model) {
        return model;
    }

}
