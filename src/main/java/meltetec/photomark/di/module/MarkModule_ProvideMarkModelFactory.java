/*
 * Supplies MarkContract.Model for injection: get() takes a MarkModel from modelProvider and
 * returns what MarkModule.provideMarkModel makes of it, which is the same object. A null model
 * therefore throws NullPointerException. proxyProvideMarkModel calls the module directly and skips
 * that check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.MarkContract;
import meltetec.photomark.mvp.model.MarkModel;

public final class MarkModule_ProvideMarkModelFactory implements Factory<MarkContract.Model> {
  private final MarkModule module;

  private final Provider<MarkModel> modelProvider;

  public MarkModule_ProvideMarkModelFactory(MarkModule module,
      Provider<MarkModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarkContract.Model get() {
    // Not cached here: modelProvider is consulted on every call.
    return Preconditions.checkNotNull(module.provideMarkModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkContract.Model> create(MarkModule module,
      Provider<MarkModel> modelProvider) {
    return new MarkModule_ProvideMarkModelFactory(module, modelProvider);
  }

  public static MarkContract.Model proxyProvideMarkModel(MarkModule instance, MarkModel model) {
    return instance.provideMarkModel(model);
  }
}
