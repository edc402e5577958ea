/*
 * Factory that supplies the EMarkContract.Model binding by taking an EMarkModel from its provider
 * and passing it through EMarkModule.provideEMarkModel. The create method builds an instance to
 * wire into a component graph, while proxyProvideEMarkModel calls the module method directly and
 * skips the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.EMarkContract;
import meltetec.photomark.mvp.model.EMarkModel;

public final class EMarkModule_ProvideEMarkModelFactory
    implements Factory<EMarkContract.Model> {
  private final EMarkModule module;

  private final Provider<EMarkModel> modelProvider;

  public EMarkModule_ProvideEMarkModelFactory(
      EMarkModule module, Provider<EMarkModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EMarkContract.Model get() {
    // Asks modelProvider for an EMarkModel on every call; a null result from the provides method
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideEMarkModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EMarkContract.Model> create(
      EMarkModule module, Provider<EMarkModel> modelProvider) {
    return new EMarkModule_ProvideEMarkModelFactory(module, modelProvider);
  }

  /** Proxies {@link EMarkModule#provideEMarkModel(EMarkModel)}. */
  public static EMarkContract.Model proxyProvideEMarkModel(
      EMarkModule instance, EMarkModel model) {
    return instance.provideEMarkModel(model);
  }
}
