/*
 * Builds a WebContract.Model on demand: get() asks the injected Provider for a WebModel and passes
 * it to WebModule.provideWebModel, returning the result only if it is non-null. Module and
 * provider are fixed at construction, and each get() asks the provider again. proxyProvideWebModel
 * forwards an already-built WebModel straight to the module and skips the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.WebContract;
import meltetec.photomark.mvp.model.WebModel;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module,
      Provider<WebModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // A null from provideWebModel becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WebModule#provideWebModel(WebModel)}.
   */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    return instance.provideWebModel(model);
  }
}
