/*
 * Supplies SplashContract.Model for injection: get() takes a SplashModel from modelProvider,
 * passes it through SplashModule.provideSplashModel and returns the result. If the result is null,
 * Preconditions throws NullPointerException with the message shown. create() builds the factory,
 * and proxyProvideSplashModel calls the module method directly without that check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.SplashContract;
import meltetec.photomark.mvp.model.SplashModel;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // modelProvider is consulted on every call, so sharing of the model depends on that provider.
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    return instance.provideSplashModel(model);
  }
}
