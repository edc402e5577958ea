/*
 * Builds TestModel instances for Dagger: get() takes a repository manager, Gson and Application
 * from three providers, constructs the model and applies its members injector before returning.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestModel_Factory implements Factory<TestModel> {
  private final MembersInjector<TestModel> testModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TestModel_Factory(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run with assertions enabled; otherwise a null is stored and fails later
    // once get() uses it.
    assert testModelMembersInjector != null;
    this.testModelMembersInjector = testModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TestModel get() {
    // The instance is built first since member injection works on an existing object; every call
    // produces a fresh TestModel.
    return MembersInjectors.injectMembers(
        testModelMembersInjector,
        new TestModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that hands all four arguments to the constructor unchanged.
   */
  public static Factory<TestModel> create(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestModel_Factory(
        testModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
