/*
 * Dagger component with activity scope that fills a SaveActivity's injected members from
 * SaveModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.SaveModule;
import meltetec.photomark.mvp.ui.activity.SaveActivity;

@ActivityScope
@Component(modules = SaveModule.class, dependencies = AppComponent.class)
public interface SaveComponent {

    void inject(SaveActivity activity);
}
