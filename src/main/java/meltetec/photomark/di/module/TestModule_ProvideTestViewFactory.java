/*
 * Supplies a TestContract.View to injection by calling TestModule.provideTestView() on every
 * get(), with no caching, and throws a NullPointerException with the message below if that method
 * returns null. The constructor and create() fix the module once; proxyProvideTestView calls the
 * same method on any module instance without the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.TestContract;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /**
   * Proxies {@link TestModule#provideTestView()}.
   */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    return instance.provideTestView();
  }
}
