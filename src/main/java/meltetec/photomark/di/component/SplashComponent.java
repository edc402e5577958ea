/*
 * Dagger component with activity scope that fills a SplashActivity's injected members from
 * SplashModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.SplashModule;
import meltetec.photomark.mvp.ui.activity.SplashActivity;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {

    void inject(SplashActivity activity);
}
