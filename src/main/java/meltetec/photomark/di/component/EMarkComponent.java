/*
 * Dagger component with activity scope that fills an EMarkActivity's injected members from
 * EMarkModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.EMarkModule;
import meltetec.photomark.mvp.ui.activity.EMarkActivity;

@ActivityScope
@Component(modules = EMarkModule.class, dependencies = AppComponent.class)
public interface EMarkComponent {

    void inject(EMarkActivity activity);
}
