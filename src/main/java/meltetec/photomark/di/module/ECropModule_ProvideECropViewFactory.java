/*
 * Factory for the ECropContract.View binding, which returns the view the given ECropModule was
 * constructed with; proxyProvideECropView calls the same method with no null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.ECropContract;

public final class ECropModule_ProvideECropViewFactory
    implements Factory<ECropContract.View> {
  private final ECropModule module;

  public ECropModule_ProvideECropViewFactory(ECropModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ECropContract.View get() {
    // Throws NullPointerException when the module holds a null view, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideECropView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ECropContract.View> create(ECropModule module) {
    return new ECropModule_ProvideECropViewFactory(module);
  }

  /** Proxies {@link ECropModule#provideECropView()}. */
  public static ECropContract.View proxyProvideECropView(ECropModule instance) {
    return instance.provideECropView();
  }
}
