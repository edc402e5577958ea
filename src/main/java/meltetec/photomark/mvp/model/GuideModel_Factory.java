/*
 * Produces GuideModel objects on demand. On each get it pulls a repository manager, a Gson and an
 * Application from the providers, constructs a GuideModel with them and then lets the members
 * injector fill it in. Nothing is retained, so each get creates a separate GuideModel.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuideModel_Factory implements Factory<GuideModel> {
  private final MembersInjector<GuideModel> guideModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuideModel_Factory(
      MembersInjector<GuideModel> guideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions only fire when assertions are enabled in the JVM; otherwise a null argument
    // is stored and fails when get runs.
    assert guideModelMembersInjector != null;
    this.guideModelMembersInjector = guideModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuideModel get() {
    // The constructor runs before member injection because injectMembers needs the built object;
    // it then returns that object.
    return MembersInjectors.injectMembers(
        guideModelMembersInjector,
        new GuideModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GuideModel> create(
      MembersInjector<GuideModel> guideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuideModel_Factory(
        guideModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
