/*
 * Supplies TestContract.Model for injection: get() obtains a TestModel from modelProvider, passes
 * it to TestModule.provideTestModel and returns what comes back. A null result throws
 * NullPointerException with the message shown. proxyProvideTestModel calls the module directly and
 * skips the check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.TestContract;
import meltetec.photomark.mvp.model.TestModel;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module,
      Provider<TestModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // The provider is asked again on every call, so no model is held here.
    return Preconditions.checkNotNull(module.provideTestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(TestModule module,
      Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return instance.provideTestModel(model);
  }
}
