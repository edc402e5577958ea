/*
 * Supplies SettingContract.Model for injection: get() obtains a SettingModel from modelProvider,
 * passes it to SettingModule.provideSettingModel and returns the result. A null result makes
 * Preconditions throw NullPointerException with the message shown. create() builds the factory
 * from a module and provider, and proxyProvideSettingModel invokes the module method directly and
 * skips the check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.SettingContract;
import meltetec.photomark.mvp.model.SettingModel;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // Each call goes back to modelProvider, so this factory holds no model itself.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    return instance.provideSettingModel(model);
  }
}
