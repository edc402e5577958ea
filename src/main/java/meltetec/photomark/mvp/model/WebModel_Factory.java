/*
 * Builds a WebModel for Dagger. The constructor and create() only store the members injector and
 * the three providers, and nothing is built until get() is called. Each get() then takes a
 * repository manager, a Gson and the Application from the providers, passes them to the WebModel
 * constructor, and runs member injection on the new object before returning it.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
  private final MembersInjector<WebModel> webModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModel_Factory(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored as given and only fails on the first get().
    assert webModelMembersInjector != null;
    this.webModelMembersInjector = webModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    // Construction comes first and member injection second, so injected fields and methods are not
    // yet set while the WebModel constructor runs.
    return MembersInjectors.injectMembers(
        webModelMembersInjector,
        new WebModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Does the same as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<WebModel> create(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModel_Factory(
        webModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
