/*
 * Supplies MaterialContract.View by returning the view held by MaterialModule each time get()
 * runs. If the module was built with a null view, get() throws NullPointerException, while
 * proxyProvideMaterialView returns null.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.MaterialContract;

public final class MaterialModule_ProvideMaterialViewFactory implements Factory<MaterialContract.View> {
  private final MaterialModule module;

  public MaterialModule_ProvideMaterialViewFactory(MaterialModule module) {
    // Only enforced with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MaterialContract.View get() {
    return Preconditions.checkNotNull(module.provideMaterialView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaterialContract.View> create(MaterialModule module) {
    return new MaterialModule_ProvideMaterialViewFactory(module);
  }

  public static MaterialContract.View proxyProvideMaterialView(MaterialModule instance) {
    return instance.provideMaterialView();
  }
}
