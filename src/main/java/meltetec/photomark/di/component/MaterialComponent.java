/*
 * Dagger component with activity scope that fills a MaterialActivity's injected members from
 * MaterialModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.MaterialModule;
import meltetec.photomark.mvp.ui.activity.MaterialActivity;

@ActivityScope
@Component(modules = MaterialModule.class, dependencies = AppComponent.class)
public interface MaterialComponent {

    void inject(MaterialActivity activity);
}
