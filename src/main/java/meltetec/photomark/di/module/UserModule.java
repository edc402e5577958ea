/*
 * Binds UserContract's view, given when the module is created, and the injected UserModel to the
 * contract interfaces for a Dagger component.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.UserContract;
import meltetec.photomark.mvp.model.UserModel;

/**
 * Binds the given view and UserModel to the UserContract interfaces.
 */
@Module
public class UserModule {
    private UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    /**
     * Dagger builds the UserModel through its own injectable constructor before passing it in
     * here.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
