/*
 * Makes ShapeModel instances for Dagger: get() pulls a repository manager, Gson and Application
 * from three providers, builds the model with them and applies its members injector before
 * returning.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShapeModel_Factory implements Factory<ShapeModel> {
  private final MembersInjector<ShapeModel> shapeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShapeModel_Factory(
      MembersInjector<ShapeModel> shapeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these checks are skipped, so a null argument is stored and only
    // fails later inside get().
    assert shapeModelMembersInjector != null;
    this.shapeModelMembersInjector = shapeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShapeModel get() {
    // The model is constructed before member injection, which operates on an existing object; a
    // new ShapeModel comes back from every call.
    return MembersInjectors.injectMembers(
        shapeModelMembersInjector,
        new ShapeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that simply passes all four arguments on to the constructor.
   */
  public static Factory<ShapeModel> create(
      MembersInjector<ShapeModel> shapeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShapeModel_Factory(
        shapeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
