/*
 * Builds the graph for WebActivity. The Builder requires a WebModule and an AppComponent.
 * initialize connects WebModel, the WebModule bindings and WebPresenter, and inject passes the
 * activity to a members injector that draws on the presenter provider. Shared services come
 * through adapter classes that call the AppComponent each time. The model, the view binding and
 * the presenter are cached per component, so all requests made to one component see the same
 * instances.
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
import meltetec.photomark.di.module.WebModule;
import meltetec.photomark.di.module.WebModule_ProvideWebModelFactory;
import meltetec.photomark.di.module.WebModule_ProvideWebViewFactory;
import meltetec.photomark.mvp.contract.WebContract;
import meltetec.photomark.mvp.model.WebModel;
import meltetec.photomark.mvp.model.WebModel_Factory;
import meltetec.photomark.mvp.presenter.WebPresenter;
import meltetec.photomark.mvp.presenter.WebPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.WebActivity;
import meltetec.photomark.mvp.ui.activity.WebActivity_MembersInjector;

public final class DaggerWebComponent implements WebComponent {
  /**
   * The providers declared from here through appManagerProvider are plain adapters over the
   * AppComponent and re-query it on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached with DoubleCheck, as are the three providers after it; the first get() fixes the
   * instance for this component.
   */
  private Provider<WebModel> webModelProvider;

  private Provider<WebContract.Model> provideWebModelProvider;

  private Provider<WebContract.View> provideWebViewProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  /**
   * Private; build() has already verified both builder fields, and the assert is active only with
   * assertions enabled.
   */
  private DaggerWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each factory captures the provider fields passed to it,
   * so any field used before it is assigned would be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Constructed from the repository manager, Gson and Application adapters; the no-op injector
    // performs no further member injection.
    this.webModelProvider =
        DoubleCheck.provider(
            WebModel_Factory.create(
                MembersInjectors.<WebModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Backed by the cached WebModel provider, so requests for WebContract.Model never construct an
    // additional WebModel.
    this.provideWebModelProvider =
        DoubleCheck.provider(
            WebModule_ProvideWebModelFactory.create(builder.webModule, webModelProvider));

    // Takes only the builder's WebModule; no other provider feeds this binding.
    this.provideWebViewProvider =
        DoubleCheck.provider(WebModule_ProvideWebViewFactory.create(builder.webModule));

    // These three adapters are only needed by the presenter, so they are created after the model
    // providers but before the presenter factory.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter sees the model and view only through their contract types; applicationProvider
    // is shared with the model.
    this.webPresenterProvider =
        DoubleCheck.provider(
            WebPresenter_Factory.create(
                MembersInjectors.<WebPresenter>noOp(),
                provideWebModelProvider,
                provideWebViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Depends on the cached presenter provider, so repeated requests to it within this component
    // return one presenter.
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(webPresenterProvider);
  }

  @Override
  public void inject(WebActivity activity) {
    webActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Example: calling build() twice yields two components sharing one WebModule object, each with
   * its own WebModel and WebPresenter, because the caches belong to each component.
   */
  public static final class Builder {
    private WebModule webModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail here with an IllegalStateException naming the class, before any provider
     * is created.
     */
    public WebComponent build() {
      if (webModule == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    /**
     * A null module throws a NullPointerException at once; a later call overwrites an earlier one.
     */
    public Builder webModule(WebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below holds the AppComponent and calls its accessor on every get(). A null
   * result throws a NullPointerException with the message shown.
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
