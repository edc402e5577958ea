/*
 * Factory that supplies the EMChildContract.Model binding by taking an EMChildModel from its
 * provider and passing it through EMChildModule.provideEMChildModel. The create method builds an
 * instance to wire into a component graph, while proxyProvideEMChildModel calls the module method
 * directly and skips the null check entirely.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.EMChildContract;
import meltetec.photomark.mvp.model.EMChildModel;

public final class EMChildModule_ProvideEMChildModelFactory
    implements Factory<EMChildContract.Model> {
  private final EMChildModule module;

  private final Provider<EMChildModel> modelProvider;

  public EMChildModule_ProvideEMChildModelFactory(
      EMChildModule module, Provider<EMChildModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EMChildContract.Model get() {
    // Asks modelProvider for an EMChildModel on every call; a null result from the provides method
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideEMChildModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EMChildContract.Model> create(
      EMChildModule module, Provider<EMChildModel> modelProvider) {
    return new EMChildModule_ProvideEMChildModelFactory(module, modelProvider);
  }

  /** Proxies {@link EMChildModule#provideEMChildModel(EMChildModel)}. */
  public static EMChildContract.Model proxyProvideEMChildModel(
      EMChildModule instance, EMChildModel model) {
    return instance.provideEMChildModel(model);
  }
}
