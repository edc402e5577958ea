/*
 * Builds MaterialModel instances for Dagger: get() draws a repository manager, Gson and
 * Application from their providers, constructs the model with them and then runs its members
 * injector before returning it.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialModel_Factory implements Factory<MaterialModel> {
  private final MembersInjector<MaterialModel> materialModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MaterialModel_Factory(
      MembersInjector<MaterialModel> materialModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert only fires when assertions are enabled; without them a null argument is stored
    // and only surfaces once get() uses it.
    assert materialModelMembersInjector != null;
    this.materialModelMembersInjector = materialModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MaterialModel get() {
    // Construction must come before member injection, since the injector works on the finished
    // object; every call makes a new instance and nothing is cached here.
    return MembersInjectors.injectMembers(
        materialModelMembersInjector,
        new MaterialModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that forwards all four arguments unchanged to the constructor.
   */
  public static Factory<MaterialModel> create(
      MembersInjector<MaterialModel> materialModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MaterialModel_Factory(
        materialModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
