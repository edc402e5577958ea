/*
 * Produces EMChildModel objects on demand. Each get call reads a repository manager, a Gson and an
 * Application from the providers and constructs an EMChildModel with them, in the same order as
 * its injected constructor. It then applies the members injector. No instance is cached here, so
 * each call yields a new EMChildModel, and activity-level reuse has to come from whatever holds
 * this factory.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EMChildModel_Factory implements Factory<EMChildModel> {
  private final MembersInjector<EMChildModel> eMChildModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EMChildModel_Factory(
      MembersInjector<EMChildModel> eMChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks apply only when JVM assertions are on; otherwise a null is stored and fails
    // on the first get.
    assert eMChildModelMembersInjector != null;
    this.eMChildModelMembersInjector = eMChildModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EMChildModel get() {
    // The constructor runs first; injectMembers then fills injected fields on the result and
    // returns that same object.
    return MembersInjectors.injectMembers(
        eMChildModelMembersInjector,
        new EMChildModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EMChildModel> create(
      MembersInjector<EMChildModel> eMChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EMChildModel_Factory(
        eMChildModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
