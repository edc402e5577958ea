/*
 * Supplies SaveContract.View by returning SaveModule's stored view on every get(). A null view
 * throws NullPointerException there, while proxyProvideSaveView hands it through unchecked.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.SaveContract;

public final class SaveModule_ProvideSaveViewFactory implements Factory<SaveContract.View> {
  private final SaveModule module;

  public SaveModule_ProvideSaveViewFactory(SaveModule module) {
    // Runs only with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SaveContract.View get() {
    return Preconditions.checkNotNull(module.provideSaveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveContract.View> create(SaveModule module) {
    return new SaveModule_ProvideSaveViewFactory(module);
  }

  public static SaveContract.View proxyProvideSaveView(SaveModule instance) {
    return instance.provideSaveView();
  }
}
