/*
 * Supplies MarkContract.View by returning MarkModule's stored view on each get(). A null view
 * throws NullPointerException here, but proxyProvideMarkView hands it back unchecked.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.MarkContract;

public final class MarkModule_ProvideMarkViewFactory implements Factory<MarkContract.View> {
  private final MarkModule module;

  public MarkModule_ProvideMarkViewFactory(MarkModule module) {
    // Checked only when JVM assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public MarkContract.View get() {
    return Preconditions.checkNotNull(module.provideMarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkContract.View> create(MarkModule module) {
    return new MarkModule_ProvideMarkViewFactory(module);
  }

  public static MarkContract.View proxyProvideMarkView(MarkModule instance) {
    return instance.provideMarkView();
  }
}
