/*
 * Produces ECropModel objects on demand. On each get it takes fresh values from the repository
 * manager, Gson and Application providers, constructs an ECropModel with them and runs the members
 * injector on it. The factory holds no instance, so each get yields a new ECropModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ECropModel_Factory implements Factory<ECropModel> {
  private final MembersInjector<ECropModel> eCropModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ECropModel_Factory(
      MembersInjector<ECropModel> eCropModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions guard only when assertions are enabled at runtime; otherwise a null
    // argument is kept and surfaces as an exception during get.
    assert eCropModelMembersInjector != null;
    this.eCropModelMembersInjector = eCropModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ECropModel get() {
    // The ECropModel constructor runs first; injectMembers then sets any injected fields on that
    // object and returns the same reference.
    return MembersInjectors.injectMembers(
        eCropModelMembersInjector,
        new ECropModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ECropModel> create(
      MembersInjector<ECropModel> eCropModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ECropModel_Factory(
        eCropModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
