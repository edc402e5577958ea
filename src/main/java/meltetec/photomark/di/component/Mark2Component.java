/*
 * Dagger component with activity scope that fills a Mark2Activity's injected members from
 * Mark2Module bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.Mark2Module;
import meltetec.photomark.mvp.ui.activity.Mark2Activity;

@ActivityScope
@Component(modules = Mark2Module.class, dependencies = AppComponent.class)
public interface Mark2Component {

    void inject(Mark2Activity activity);
}
