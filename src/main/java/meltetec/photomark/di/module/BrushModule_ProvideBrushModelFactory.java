/*
 * Factory that supplies the BrushContract.Model binding by taking a BrushModel from its provider
 * and passing it through BrushModule.provideBrushModel. The create method builds an instance to
 * wire into a component graph, while proxyProvideBrushModel calls the module method directly and
 * skips the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.BrushContract;
import meltetec.photomark.mvp.model.BrushModel;

public final class BrushModule_ProvideBrushModelFactory
    implements Factory<BrushContract.Model> {
  private final BrushModule module;

  private final Provider<BrushModel> modelProvider;

  public BrushModule_ProvideBrushModelFactory(
      BrushModule module, Provider<BrushModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrushContract.Model get() {
    // Asks modelProvider for a BrushModel on every call; a null result from the provides method
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideBrushModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrushContract.Model> create(
      BrushModule module, Provider<BrushModel> modelProvider) {
    return new BrushModule_ProvideBrushModelFactory(module, modelProvider);
  }

  /** Proxies {@link BrushModule#provideBrushModel(BrushModel)}. */
  public static BrushContract.Model proxyProvideBrushModel(
      BrushModule instance, BrushModel model) {
    return instance.provideBrushModel(model);
  }
}
