/*
 * Creates UserModel instances for Dagger: get() pulls a repository manager, Gson and Application
 * from their providers, builds the model and then runs its members injector before returning it.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final MembersInjector<UserModel> userModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserModel_Factory(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions must be enabled for these checks to run; otherwise a null argument is kept and
    // only fails once get() calls it.
    assert userModelMembersInjector != null;
    this.userModelMembersInjector = userModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserModel get() {
    // Construction must come before member injection, which needs an instance; each call returns a
    // new UserModel and this factory caches nothing.
    return MembersInjectors.injectMembers(
        userModelMembersInjector,
        new UserModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that forwards its four arguments straight to the constructor.
   */
  public static Factory<UserModel> create(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserModel_Factory(
        userModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
