/*
 * Produces MarkModel objects on demand. On each get it pulls the repository manager, Gson and
 * Application from the providers, constructs a MarkModel with them and applies the members
 * injector before returning it. The factory holds no instance, so every get yields a new
 * MarkModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarkModel_Factory implements Factory<MarkModel> {
  private final MembersInjector<MarkModel> markModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MarkModel_Factory(
      MembersInjector<MarkModel> markModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks run only when assertions are enabled at runtime; otherwise a null provider
    // surfaces later, inside get.
    assert markModelMembersInjector != null;
    this.markModelMembersInjector = markModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarkModel get() {
    // The object is built before injectMembers sets its injected fields, and injectMembers returns
    // the same MarkModel it was given.
    return MembersInjectors.injectMembers(
        markModelMembersInjector,
        new MarkModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MarkModel> create(
      MembersInjector<MarkModel> markModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MarkModel_Factory(
        markModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
