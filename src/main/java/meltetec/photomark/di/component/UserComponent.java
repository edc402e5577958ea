/*
 * Dagger component with activity scope that fills a UserActivity's injected members from
 * UserModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.UserModule;
import meltetec.photomark.mvp.ui.activity.UserActivity;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {

    void inject(UserActivity activity);
}
