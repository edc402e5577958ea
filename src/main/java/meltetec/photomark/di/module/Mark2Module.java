/*
 * Gives the Mark2 screen's component its two bindings: provideMark2View hands back the view given
 * to the constructor, and provideMark2Model exposes the injected Mark2Model unchanged as
 * Mark2Contract.Model.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.Mark2Contract;
import meltetec.photomark.mvp.model.Mark2Model;

@Module
//构建Mark2Activity的Module,内部提供Mark2Activity所需要的实例
public class Mark2Module {
    private Mark2Contract.View view;

    /**
     * 构建Mark2Module时,将Mark2Contract.View的实现类传进来,这样就可以提供Mark2Contract.View的实例给{@link #provideMark2View()}
     */
    public Mark2Module(Mark2Contract.View view) {
        // A null view is kept as is, and Mark2Module_ProvideMark2ViewFactory then throws
        // NullPointerException when it is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    Mark2Contract.View provideMark2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    Mark2Contract.Model provideMark2Model(Mark2Model model) {
        return model;
    }

}
