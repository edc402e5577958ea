/*
 * Dagger component with activity scope that fills a WebActivity's injected members from WebModule
 * bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.WebModule;
import meltetec.photomark.mvp.ui.activity.WebActivity;

@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {

    void inject(WebActivity activity);
}
