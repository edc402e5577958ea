/*
 * Supplies SplashContract.View by delegating each get() to SplashModule.provideSplashView. A null
 * view throws NullPointerException, whereas the static proxyProvideSplashView returns the module's
 * value unchecked.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.SplashContract;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return instance.provideSplashView();
  }
}
