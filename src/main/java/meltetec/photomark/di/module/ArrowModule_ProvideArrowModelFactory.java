/*
 * Factory that supplies the ArrowContract.Model binding by taking an ArrowModel from its provider
 * and passing it through ArrowModule.provideArrowModel. The create method builds an instance to
 * wire into a component graph, while proxyProvideArrowModel calls the module method directly and
 * skips the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.ArrowContract;
import meltetec.photomark.mvp.model.ArrowModel;

public final class ArrowModule_ProvideArrowModelFactory
    implements Factory<ArrowContract.Model> {
  private final ArrowModule module;

  private final Provider<ArrowModel> modelProvider;

  public ArrowModule_ProvideArrowModelFactory(
      ArrowModule module, Provider<ArrowModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArrowContract.Model get() {
    // Asks modelProvider for an ArrowModel on every call; a null result from the provides method
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideArrowModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrowContract.Model> create(
      ArrowModule module, Provider<ArrowModel> modelProvider) {
    return new ArrowModule_ProvideArrowModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArrowModule#provideArrowModel(ArrowModel)}. */
  public static ArrowContract.Model proxyProvideArrowModel(
      ArrowModule instance, ArrowModel model) {
    return instance.provideArrowModel(model);
  }
}
