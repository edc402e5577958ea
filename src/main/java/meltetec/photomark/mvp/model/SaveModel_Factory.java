/*
 * Produces SaveModel instances for Dagger: get() reads a repository manager, Gson and Application
 * from three providers, builds the model and then applies its members injector before returning
 * it.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveModel_Factory implements Factory<SaveModel> {
  private final MembersInjector<SaveModel> saveModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SaveModel_Factory(
      MembersInjector<SaveModel> saveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when assertions are enabled; with them off a null is accepted and
    // fails later when get() calls it.
    assert saveModelMembersInjector != null;
    this.saveModelMembersInjector = saveModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SaveModel get() {
    // The object is constructed first because member injection needs an existing instance; each
    // call yields a fresh SaveModel, as this factory keeps none.
    return MembersInjectors.injectMembers(
        saveModelMembersInjector,
        new SaveModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that passes the injector and three providers straight to the constructor.
   */
  public static Factory<SaveModel> create(
      MembersInjector<SaveModel> saveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SaveModel_Factory(
        saveModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
