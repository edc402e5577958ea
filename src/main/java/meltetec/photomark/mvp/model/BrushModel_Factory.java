/*
 * Produces BrushModel objects on demand. Each get call reads the repository manager, Gson and
 * Application providers, builds a BrushModel from those three values and hands it to the members
 * injector before returning it. No instance is kept, so repeated calls give separate BrushModel
 * objects.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrushModel_Factory implements Factory<BrushModel> {
  private final MembersInjector<BrushModel> brushModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BrushModel_Factory(
      MembersInjector<BrushModel> brushModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks take effect only with JVM assertions enabled; without them a null provider
    // is accepted here and breaks at the first get.
    assert brushModelMembersInjector != null;
    this.brushModelMembersInjector = brushModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrushModel get() {
    // Construction comes first and member injection second: injectMembers needs an existing object
    // to fill, and it returns that object unchanged.
    return MembersInjectors.injectMembers(
        brushModelMembersInjector,
        new BrushModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BrushModel> create(
      MembersInjector<BrushModel> brushModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BrushModel_Factory(
        brushModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
