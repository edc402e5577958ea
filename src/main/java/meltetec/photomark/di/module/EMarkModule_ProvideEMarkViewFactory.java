/*
 * Factory for the EMarkContract.View binding, which returns the view the given EMarkModule was
 * constructed with; proxyProvideEMarkView calls the same method with no null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.EMarkContract;

public final class EMarkModule_ProvideEMarkViewFactory
    implements Factory<EMarkContract.View> {
  private final EMarkModule module;

  public EMarkModule_ProvideEMarkViewFactory(EMarkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EMarkContract.View get() {
    // Throws NullPointerException when the module holds a null view, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideEMarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EMarkContract.View> create(EMarkModule module) {
    return new EMarkModule_ProvideEMarkViewFactory(module);
  }

  /** Proxies {@link EMarkModule#provideEMarkView()}. */
  public static EMarkContract.View proxyProvideEMarkView(EMarkModule instance) {
    return instance.provideEMarkView();
  }
}
