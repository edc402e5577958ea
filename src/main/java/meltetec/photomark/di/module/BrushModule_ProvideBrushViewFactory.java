/*
 * Factory for the BrushContract.View binding, which returns the view the given BrushModule was
 * constructed with; proxyProvideBrushView calls the same method with no null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.BrushContract;

public final class BrushModule_ProvideBrushViewFactory
    implements Factory<BrushContract.View> {
  private final BrushModule module;

  public BrushModule_ProvideBrushViewFactory(BrushModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BrushContract.View get() {
    // Throws NullPointerException when the module holds a null view, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBrushView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrushContract.View> create(BrushModule module) {
    return new BrushModule_ProvideBrushViewFactory(module);
  }

  /** Proxies {@link BrushModule#provideBrushView()}. */
  public static BrushContract.View proxyProvideBrushView(BrushModule instance) {
    return instance.provideBrushView();
  }
}
