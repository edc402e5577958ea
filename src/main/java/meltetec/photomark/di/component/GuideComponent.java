/*
 * Dagger component with activity scope that fills a GuideActivity's injected members from
 * GuideModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.GuideModule;
import meltetec.photomark.mvp.ui.activity.GuideActivity;

@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {

    void inject(GuideActivity activity);
}
