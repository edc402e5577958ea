/*
 * Dagger component with activity scope that fills an ECropActivity's injected members from
 * ECropModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.ECropModule;
import meltetec.photomark.mvp.ui.activity.ECropActivity;

@ActivityScope
@Component(modules = ECropModule.class, dependencies = AppComponent.class)
public interface ECropComponent {

    void inject(ECropActivity activity);
}
