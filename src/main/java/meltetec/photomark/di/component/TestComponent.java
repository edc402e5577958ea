/*
 * Dagger component with activity scope that fills a TestActivity's injected members from
 * TestModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.TestModule;
import meltetec.photomark.mvp.ui.activity.TestActivity;

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {

    void inject(TestActivity activity);
}
