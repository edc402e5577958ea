/*
 * Factory that supplies the ECropContract.Model binding by taking an ECropModel from its provider
 * and passing it through ECropModule.provideECropModel. The create method builds an instance to
 * wire into a component graph, while proxyProvideECropModel calls the module method directly and
 * skips the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.ECropContract;
import meltetec.photomark.mvp.model.ECropModel;

public final class ECropModule_ProvideECropModelFactory
    implements Factory<ECropContract.Model> {
  private final ECropModule module;

  private final Provider<ECropModel> modelProvider;

  public ECropModule_ProvideECropModelFactory(
      ECropModule module, Provider<ECropModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ECropContract.Model get() {
    // Asks modelProvider for an ECropModel on every call; a null result from the provides method
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideECropModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ECropContract.Model> create(
      ECropModule module, Provider<ECropModel> modelProvider) {
    return new ECropModule_ProvideECropModelFactory(module, modelProvider);
  }

  /** Proxies {@link ECropModule#provideECropModel(ECropModel)}. */
  public static ECropContract.Model proxyProvideECropModel(
      ECropModule instance, ECropModel model) {
    return instance.provideECropModel(model);
  }
}
