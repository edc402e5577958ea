/*
 * Dagger component with activity scope that fills an EMChildActivity's injected members from
 * EMChildModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.EMChildModule;
import meltetec.photomark.mvp.ui.activity.EMChildActivity;

@ActivityScope
@Component(modules = EMChildModule.class, dependencies = AppComponent.class)
public interface EMChildComponent {

    void inject(EMChildActivity activity);
}
