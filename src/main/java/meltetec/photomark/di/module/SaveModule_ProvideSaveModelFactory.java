/*
 * Supplies SaveContract.Model for injection: get() takes a SaveModel from modelProvider and
 * returns SaveModule.provideSaveModel applied to it, which is that same model. A null model throws
 * NullPointerException. proxyProvideSaveModel makes the call directly without the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.SaveContract;
import meltetec.photomark.mvp.model.SaveModel;

public final class SaveModule_ProvideSaveModelFactory implements Factory<SaveContract.Model> {
  private final SaveModule module;

  private final Provider<SaveModel> modelProvider;

  public SaveModule_ProvideSaveModelFactory(SaveModule module,
      Provider<SaveModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveContract.Model get() {
    // modelProvider is queried afresh on every call.
    return Preconditions.checkNotNull(module.provideSaveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveContract.Model> create(SaveModule module,
      Provider<SaveModel> modelProvider) {
    return new SaveModule_ProvideSaveModelFactory(module, modelProvider);
  }

  public static SaveContract.Model proxyProvideSaveModel(SaveModule instance, SaveModel model) {
    return instance.provideSaveModel(model);
  }
}
