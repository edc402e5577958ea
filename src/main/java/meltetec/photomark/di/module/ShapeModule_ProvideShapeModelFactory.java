/*
 * Supplies ShapeContract.Model for injection: get() fetches a ShapeModel from modelProvider, runs
 * it through ShapeModule.provideShapeModel and returns that same object. A null model from the
 * provider therefore ends in NullPointerException. proxyProvideShapeModel calls the module with a
 * ready model and skips the check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.ShapeContract;
import meltetec.photomark.mvp.model.ShapeModel;

public final class ShapeModule_ProvideShapeModelFactory implements Factory<ShapeContract.Model> {
  private final ShapeModule module;

  private final Provider<ShapeModel> modelProvider;

  public ShapeModule_ProvideShapeModelFactory(ShapeModule module,
      Provider<ShapeModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShapeContract.Model get() {
    // Nothing is cached here; modelProvider is asked on every call.
    return Preconditions.checkNotNull(module.provideShapeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShapeContract.Model> create(ShapeModule module,
      Provider<ShapeModel> modelProvider) {
    return new ShapeModule_ProvideShapeModelFactory(module, modelProvider);
  }

  public static ShapeContract.Model proxyProvideShapeModel(ShapeModule instance,
      ShapeModel model) {
    return instance.provideShapeModel(model);
  }
}
