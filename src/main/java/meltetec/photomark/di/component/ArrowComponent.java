/*
 * Dagger component with activity scope that fills an ArrowActivity's injected members from
 * ArrowModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.ArrowModule;
import meltetec.photomark.mvp.ui.activity.ArrowActivity;

@ActivityScope
@Component(modules = ArrowModule.class, dependencies = AppComponent.class)
public interface ArrowComponent {

    void inject(ArrowActivity activity);
}
