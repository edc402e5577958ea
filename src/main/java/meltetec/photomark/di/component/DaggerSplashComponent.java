/*
 * Wires SplashActivity to its presenter. A Builder receives a SplashModule and an AppComponent,
 * build() stops if either is unset, and initialize() links them into providers. App-wide services
 * are obtained from the AppComponent through adapter classes. The model, contract model, view and
 * presenter are each wrapped in DoubleCheck, so there is one of each per component. inject()
 * supplies the presenter provider's output to a SplashActivity through its members injector.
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
import meltetec.photomark.di.module.SplashModule;
import meltetec.photomark.di.module.SplashModule_ProvideSplashModelFactory;
import meltetec.photomark.di.module.SplashModule_ProvideSplashViewFactory;
import meltetec.photomark.mvp.contract.SplashContract;
import meltetec.photomark.mvp.model.SplashModel;
import meltetec.photomark.mvp.model.SplashModel_Factory;
import meltetec.photomark.mvp.presenter.SplashPresenter;
import meltetec.photomark.mvp.presenter.SplashPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.SplashActivity;
import meltetec.photomark.mvp.ui.activity.SplashActivity_MembersInjector;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Unscoped: every get() asks the AppComponent again, so any reuse of the value is up to the
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck lets the first get() create the model through SplashModel_Factory and returns the
   * same object afterwards.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * Backed by splashModelProvider and also cached, so the module's model method is not called
   * again after it has produced a result.
   */
  private Provider<SplashContract.Model> provideSplashModelProvider;

  private Provider<SplashContract.View> provideSplashViewProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Assigned at the end of initialize() from splashPresenterProvider, so all injections share one
   * cached presenter.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Constructed only by Builder.build(), once both inputs have passed their null checks.
   */
  private DaggerSplashComponent(Builder builder) {
    // Runs only with assertions enabled; build() never passes null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers provide splashModule(...) and appComponent(...) in any order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider fields as they are when created, so every field must be set before
   * a factory uses it. Creating splashModelProvider ahead of gsonProvider, for example, would give
   * the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector injects no fields, so the model gets only the repository manager, Gson and
    // Application providers.
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                MembersInjectors.<SplashModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(builder.splashModule, splashModelProvider));

    // The view needs only the module, not any AppComponent service.
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));

    // The presenter is the only user of these three adapters, so they are created right before it.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Uses the cached model and view plus four app-wide services; from the second get() onward the
    // same SplashPresenter is returned.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                provideSplashModelProvider,
                provideSplashViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // initialize() itself creates no model, view or presenter; each is created on the first get()
    // of its provider.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Delegates to the injector, which fills the activity's members from splashPresenterProvider.
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setting either again replaces the earlier value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public SplashComponent build() {
      // Checking the module first means that when both are missing the error names SplashModule.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument throws a NullPointerException right here, so build() sees null only when
      // this setter was not called.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent rather than the manager, so the manager is fetched again on every
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null result into a NullPointerException with this message before it reaches the
      // model.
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
      // Gson is obtained afresh per call and null is rejected the same way.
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
      // The same Application provider is passed to both the model and the presenter factories.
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
      // Only the presenter takes this handler; a null value fails here, not inside the presenter.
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
      // The image loader is not cached here; each call goes back to the AppComponent.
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
      // As with all the adapters, a null result throws instead of being returned.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
