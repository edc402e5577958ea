/*
 * Factory for the ArrowContract.View binding, which returns the view the given ArrowModule was
 * constructed with; proxyProvideArrowView calls the same method with no null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.ArrowContract;

public final class ArrowModule_ProvideArrowViewFactory
    implements Factory<ArrowContract.View> {
  private final ArrowModule module;

  public ArrowModule_ProvideArrowViewFactory(ArrowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrowContract.View get() {
    // Throws NullPointerException when the module holds a null view, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideArrowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrowContract.View> create(ArrowModule module) {
    return new ArrowModule_ProvideArrowViewFactory(module);
  }

  /** Proxies {@link ArrowModule#provideArrowView()}. */
  public static ArrowContract.View proxyProvideArrowView(ArrowModule instance) {
    return instance.provideArrowView();
  }
}
