/*
 * Supplies Mark2Contract.View on each get() by returning the view that Mark2Module was constructed
 * with. A module built with a null view makes get() throw NullPointerException, while
 * proxyProvideMark2View returns null.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.Mark2Contract;

public final class Mark2Module_ProvideMark2ViewFactory implements Factory<Mark2Contract.View> {
  private final Mark2Module module;

  public Mark2Module_ProvideMark2ViewFactory(Mark2Module module) {
    // Runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Mark2Contract.View get() {
    return Preconditions.checkNotNull(module.provideMark2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mark2Contract.View> create(Mark2Module module) {
    return new Mark2Module_ProvideMark2ViewFactory(module);
  }

  public static Mark2Contract.View proxyProvideMark2View(Mark2Module instance) {
    return instance.provideMark2View();
  }
}
