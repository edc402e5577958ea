/*
 * Dagger component with activity scope that fills MainActivity's injected members from MainModule
 * bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.MainModule;
import meltetec.photomark.mvp.ui.activity.MainActivity;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainActivity activity);
}
