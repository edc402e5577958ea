/*
 * Dagger component with activity scope that fills a MarkActivity's injected members from
 * MarkModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.MarkModule;
import meltetec.photomark.mvp.ui.activity.MarkActivity;

@ActivityScope
@Component(modules = MarkModule.class, dependencies = AppComponent.class)
public interface MarkComponent {

    void inject(MarkActivity activity);
}
