/*
 * Supplies GuideContract.View by delegating each get() to GuideModule.provideGuideView. A null
 * view is rejected with NullPointerException, whereas proxyProvideGuideView passes whatever the
 * module returns straight through.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.GuideContract;

public final class GuideModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideGuideViewFactory(GuideModule module) {
    // Enforced only with JVM assertions turned on.
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return Preconditions.checkNotNull(module.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideModule_ProvideGuideViewFactory(module);
  }

  public static GuideContract.View proxyProvideGuideView(GuideModule instance) {
    return instance.provideGuideView();
  }
}
