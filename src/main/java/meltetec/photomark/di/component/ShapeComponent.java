/*
 * Dagger component with activity scope that fills a ShapeActivity's injected members from
 * ShapeModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.ShapeModule;
import meltetec.photomark.mvp.ui.activity.ShapeActivity;

@ActivityScope
@Component(modules = ShapeModule.class, dependencies = AppComponent.class)
public interface ShapeComponent {

    void inject(ShapeActivity activity);
}
