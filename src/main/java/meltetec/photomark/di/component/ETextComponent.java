/*
 * Dagger component with activity scope that fills an ETextActivity's injected members from
 * ETextModule bindings plus whatever AppComponent exposes.
 */
package meltetec.photomark.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import meltetec.photomark.di.module.ETextModule;
import meltetec.photomark.mvp.ui.activity.ETextActivity;

@ActivityScope
@Component(modules = ETextModule.class, dependencies = AppComponent.class)
public interface ETextComponent {

    void inject(ETextActivity activity);
}
