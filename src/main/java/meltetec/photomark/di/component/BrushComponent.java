/*
 * Dagger component with activity scope that fills a BrushActivity's injected members from
 * BrushModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.BrushModule;
import meltetec.photomark.mvp.ui.activity.BrushActivity;

@ActivityScope
@Component(modules = BrushModule.class, dependencies = AppComponent.class)
public interface BrushComponent {

    void inject(BrushActivity activity);
}
