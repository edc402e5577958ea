/*
 * Produces ETextModel objects on demand. Each get call reads the repository manager, Gson and
 * Application providers, passes the three values to the ETextModel constructor and runs the
 * members injector on the result. The factory keeps no instance, so each call gives a new
 * ETextModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ETextModel_Factory implements Factory<ETextModel> {
  private final MembersInjector<ETextModel> eTextModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ETextModel_Factory(
      MembersInjector<ETextModel> eTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get.
    assert eTextModelMembersInjector != null;
    this.eTextModelMembersInjector = eTextModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ETextModel get() {
    // Construction has to come before injectMembers, which fills injected fields on the finished
    // ETextModel and returns that same instance.
    return MembersInjectors.injectMembers(
        eTextModelMembersInjector,
        new ETextModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ETextModel> create(
      MembersInjector<ETextModel> eTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ETextModel_Factory(
        eTextModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
