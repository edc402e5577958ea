/*
 * Supplies ETextContract.View by asking the stored ETextModule for its view on every get() call. A
 * null view throws NullPointerException there, while the static proxyProvideETextView returns it
 * unchecked.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.ETextContract;

public final class ETextModule_ProvideETextViewFactory implements Factory<ETextContract.View> {
  private final ETextModule module;

  public ETextModule_ProvideETextViewFactory(ETextModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ETextContract.View get() {
    return Preconditions.checkNotNull(module.provideETextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ETextContract.View> create(ETextModule module) {
    return new ETextModule_ProvideETextViewFactory(module);
  }

  public static ETextContract.View proxyProvideETextView(ETextModule instance) {
    return instance.provideETextView();
  }
}
