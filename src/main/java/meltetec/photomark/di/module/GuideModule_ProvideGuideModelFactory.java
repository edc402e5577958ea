/*
 * Supplies GuideContract.Model for injection: each get() fetches a GuideModel from modelProvider,
 * runs it through GuideModule.provideGuideModel and returns that value. The value must not be
 * null, or Preconditions throws NullPointerException. create() is the static way to build the
 * factory, and proxyProvideGuideModel invokes the module method with a ready model and skips the
 * check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.GuideContract;
import meltetec.photomark.mvp.model.GuideModel;

public final class GuideModule_ProvideGuideModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideGuideModelFactory(GuideModule module,
      Provider<GuideModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // modelProvider is asked again on every call, so whether callers share one model depends on
    // that provider.
    return Preconditions.checkNotNull(module.provideGuideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.Model> create(GuideModule module,
      Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideGuideModelFactory(module, modelProvider);
  }

  public static GuideContract.Model proxyProvideGuideModel(GuideModule instance, GuideModel model) {
    return instance.provideGuideModel(model);
  }
}
