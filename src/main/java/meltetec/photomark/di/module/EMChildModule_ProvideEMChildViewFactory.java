/*
 * Factory for the EMChildContract.View binding, which returns the view the given EMChildModule was
 * constructed with; proxyProvideEMChildView calls the same module method with no null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.EMChildContract;

public final class EMChildModule_ProvideEMChildViewFactory
    implements Factory<EMChildContract.View> {
  private final EMChildModule module;

  public EMChildModule_ProvideEMChildViewFactory(EMChildModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EMChildContract.View get() {
    // Throws NullPointerException when the module holds a null view, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideEMChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EMChildContract.View> create(EMChildModule module) {
    return new EMChildModule_ProvideEMChildViewFactory(module);
  }

  /** Proxies {@link EMChildModule#provideEMChildView()}. */
  public static EMChildContract.View proxyProvideEMChildView(EMChildModule instance) {
    return instance.provideEMChildView();
  }
}
