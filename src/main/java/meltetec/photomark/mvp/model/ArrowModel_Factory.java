/*
 * Produces ArrowModel objects on demand. Each get call pulls a repository manager, a Gson and an
 * Application from the stored providers and passes them to the ArrowModel constructor. It then
 * runs the members injector on the new object. Nothing is cached, so every call returns a new
 * ArrowModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArrowModel_Factory implements Factory<ArrowModel> {
  private final MembersInjector<ArrowModel> arrowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArrowModel_Factory(
      MembersInjector<ArrowModel> arrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get.
    assert arrowModelMembersInjector != null;
    this.arrowModelMembersInjector = arrowModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArrowModel get() {
    // The constructor has to finish before injectMembers runs, because injectMembers fills the
    // field-injected members of the finished object and returns that same instance.
    return MembersInjectors.injectMembers(
        arrowModelMembersInjector,
        new ArrowModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ArrowModel> create(
      MembersInjector<ArrowModel> arrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArrowModel_Factory(
        arrowModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
