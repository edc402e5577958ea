/*
 * Adapts UserModule.provideUserModel into a Factory: each get() pulls a UserModel from the
 * provider, passes it through the module and returns it typed as UserContract.Model.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.UserContract;
import meltetec.photomark.mvp.model.UserModel;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(UserModule module, Provider<UserModel> modelProvider) {
    // These asserts only run with assertions enabled; otherwise a null module or provider is
    // stored and only fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // A null coming back from the module throws here with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }
}
