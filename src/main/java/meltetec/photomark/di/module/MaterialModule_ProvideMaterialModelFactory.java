/*
 * Supplies MaterialContract.Model for injection: get() fetches a MaterialModel from modelProvider,
 * passes it through MaterialModule.provideMaterialModel and returns that value. Because the module
 * method returns its argument, a null from the provider leads to NullPointerException with the
 * message shown. create() builds the factory, and proxyProvideMaterialModel calls the module
 * without the check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.MaterialContract;
import meltetec.photomark.mvp.model.MaterialModel;

public final class MaterialModule_ProvideMaterialModelFactory implements Factory<MaterialContract.Model> {
  private final MaterialModule module;

  private final Provider<MaterialModel> modelProvider;

  public MaterialModule_ProvideMaterialModelFactory(MaterialModule module,
      Provider<MaterialModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialContract.Model get() {
    // The provider is asked on each call, so sharing of the model depends on that provider.
    return Preconditions.checkNotNull(module.provideMaterialModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaterialContract.Model> create(MaterialModule module,
      Provider<MaterialModel> modelProvider) {
    return new MaterialModule_ProvideMaterialModelFactory(module, modelProvider);
  }

  public static MaterialContract.Model proxyProvideMaterialModel(MaterialModule instance,
      MaterialModel model) {
    return instance.provideMaterialModel(model);
  }
}
