/*
 * Produces EMarkModel objects on demand. Every get call takes a repository manager, a Gson and an
 * Application from the stored providers and constructs an EMarkModel with them. The members
 * injector then completes the object before it is returned. Nothing is cached, so each get returns
 * a new EMarkModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EMarkModel_Factory implements Factory<EMarkModel> {
  private final MembersInjector<EMarkModel> eMarkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EMarkModel_Factory(
      MembersInjector<EMarkModel> eMarkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions are checked only if the JVM enables assertions; otherwise a null argument
    // slips through until get dereferences it.
    assert eMarkModelMembersInjector != null;
    this.eMarkModelMembersInjector = eMarkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EMarkModel get() {
    // The object has to exist before injectMembers can set its injected fields, and injectMembers
    // returns the same EMarkModel it received.
    return MembersInjectors.injectMembers(
        eMarkModelMembersInjector,
        new EMarkModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EMarkModel> create(
      MembersInjector<EMarkModel> eMarkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EMarkModel_Factory(
        eMarkModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
