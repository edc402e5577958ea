/*
 * Produces Mark2Model objects on demand. Every get call reads a repository manager, a Gson and an
 * Application from the stored providers, passes them to the Mark2Model constructor and runs the
 * members injector on the new object. Because nothing is cached, each call returns a fresh
 * Mark2Model.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mark2Model_Factory implements Factory<Mark2Model> {
  private final MembersInjector<Mark2Model> mark2ModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Mark2Model_Factory(
      MembersInjector<Mark2Model> mark2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions are evaluated only when the JVM enables assertions; otherwise a null
    // argument is stored and fails during get.
    assert mark2ModelMembersInjector != null;
    this.mark2ModelMembersInjector = mark2ModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Mark2Model get() {
    // The constructor has to run before injectMembers, which fills injected fields on the finished
    // object and returns that same instance.
    return MembersInjectors.injectMembers(
        mark2ModelMembersInjector,
        new Mark2Model(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<Mark2Model> create(
      MembersInjector<Mark2Model> mark2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Mark2Model_Factory(
        mark2ModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
