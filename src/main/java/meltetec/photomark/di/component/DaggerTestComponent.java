/*
 * Wires TestActivity's dependencies: a TestModel, the TestModule bindings and a TestPresenter are
 * connected, and then the activity's injected members are filled. A Builder collects a TestModule
 * and an AppComponent. build() turns them into one component whose initialize creates every
 * provider once, in dependency order. App-wide services are read from the AppComponent on each
 * request through small adapter classes. The model, the view binding and the presenter are cached,
 * so each component instance holds at most one of each.
 */
package meltetec.photomark.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import meltetec.photomark.di.module.TestModule;
import meltetec.photomark.di.module.TestModule_ProvideTestModelFactory;
import meltetec.photomark.di.module.TestModule_ProvideTestViewFactory;
import meltetec.photomark.mvp.contract.TestContract;
import meltetec.photomark.mvp.model.TestModel;
import meltetec.photomark.mvp.model.TestModel_Factory;
import meltetec.photomark.mvp.presenter.TestPresenter;
import meltetec.photomark.mvp.presenter.TestPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.TestActivity;
import meltetec.photomark.mvp.ui.activity.TestActivity_MembersInjector;

public final class DaggerTestComponent implements TestComponent {
  /**
   * The six providers declared from here through appManagerProvider read straight through to the
   * AppComponent on every get(); none of them caches.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This and the next three providers are wrapped in DoubleCheck, so the first get() creates the
   * object and later calls on this component return that same instance.
   */
  private Provider<TestModel> testModelProvider;

  private Provider<TestContract.Model> provideTestModelProvider;

  private Provider<TestContract.View> provideTestViewProvider;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  /**
   * Private, so a component comes only from Builder.build(), which has already checked both
   * inputs; the assert only runs when assertions are enabled.
   */
  private DaggerTestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before it is handed to a factory below, because the
   * factory captures the value at that moment and an unassigned field is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means TestModel gets nothing injected beyond its three constructor arguments, which
    // come from the AppComponent adapters above.
    this.testModelProvider =
        DoubleCheck.provider(
            TestModel_Factory.create(
                MembersInjectors.<TestModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module binding is fed from the cached TestModel provider rather than a raw factory, so
    // asking for the contract-typed Model never builds a second TestModel.
    this.provideTestModelProvider =
        DoubleCheck.provider(
            TestModule_ProvideTestModelFactory.create(builder.testModule, testModelProvider));

    this.provideTestViewProvider =
        DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));

    // These three adapters are only needed by the presenter, so creating them here, before the
    // presenter factory captures them, is enough.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter gets the contract-typed model and view providers, not TestModel directly, plus
    // four app-wide services; applicationProvider is the same adapter the model uses.
    this.testPresenterProvider =
        DoubleCheck.provider(
            TestPresenter_Factory.create(
                MembersInjectors.<TestPresenter>noOp(),
                provideTestModelProvider,
                provideTestViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it captures the cached presenter provider; inject delegates to it.
    this.testActivityMembersInjector = TestActivity_MembersInjector.create(testPresenterProvider);
  }

  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Example: calling build() twice on one Builder gives two components that share the same
   * TestModule object, but each creates its own TestModel and TestPresenter, since the caches
   * belong to the component.
   */
  public static final class Builder {
    private TestModule testModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked before construction, so a missing one fails here with an
     * IllegalStateException naming its class instead of failing later inside a provider.
     */
    public TestComponent build() {
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    /**
     * checkNotNull rejects null right away with a NullPointerException; calling this again
     * replaces the earlier module.
     */
    public Builder testModule(TestModule testModule) {
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below keeps the AppComponent and calls its accessor on every get(). If that
   * accessor returns null, it fails with a NullPointerException carrying the message shown.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
