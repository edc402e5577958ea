/*
 * Adapts UserModule.provideUserView into a Factory, so each get() returns the view the module was
 * constructed with.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.UserContract;

public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    // If the module was built with a null view, this call throws rather than returning null.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View> create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }
}
