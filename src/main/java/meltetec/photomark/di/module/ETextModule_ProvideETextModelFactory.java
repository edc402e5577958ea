/*
 * Supplies ETextContract.Model for injection: get() takes an ETextModel from modelProvider, passes
 * it through ETextModule.provideETextModel and returns the result. A null result throws
 * NullPointerException with the message shown. create() builds the factory from a module and
 * provider, and proxyProvideETextModel calls the module directly without the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.ETextContract;
import meltetec.photomark.mvp.model.ETextModel;

public final class ETextModule_ProvideETextModelFactory implements Factory<ETextContract.Model> {
  private final ETextModule module;

  private final Provider<ETextModel> modelProvider;

  public ETextModule_ProvideETextModelFactory(ETextModule module,
      Provider<ETextModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null argument is
    // stored and fails later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ETextContract.Model get() {
    return Preconditions.checkNotNull(module.provideETextModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ETextContract.Model> create(ETextModule module,
      Provider<ETextModel> modelProvider) {
    return new ETextModule_ProvideETextModelFactory(module, modelProvider);
  }

  public static ETextContract.Model proxyProvideETextModel(ETextModule instance,
      ETextModel model) {
    return instance.provideETextModel(model);
  }
}
