/*
 * Provides the dependency graph for MaterialActivity, combining a MaterialModule with services
 * taken from an AppComponent. The Builder insists on both inputs; the private constructor then
 * calls initialize, which creates bridge providers, the model chain, the view provider and the
 * presenter provider, always placing a provider before any factory that receives it. Caching
 * wrappers give one model, contract model, view and presenter per component, while the bridges
 * forward each request to AppComponent and reject null. inject hands the activity to a members
 * injector holding the presenter provider.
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
import meltetec.photomark.di.module.MaterialModule;
import meltetec.photomark.di.module.MaterialModule_ProvideMaterialModelFactory;
import meltetec.photomark.di.module.MaterialModule_ProvideMaterialViewFactory;
import meltetec.photomark.mvp.contract.MaterialContract;
import meltetec.photomark.mvp.model.MaterialModel;
import meltetec.photomark.mvp.model.MaterialModel_Factory;
import meltetec.photomark.mvp.presenter.MaterialPresenter;
import meltetec.photomark.mvp.presenter.MaterialPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.MaterialActivity;
import meltetec.photomark.mvp.ui.activity.MaterialActivity_MembersInjector;

/**
 * Provider and injector fields are private and set only in initialize, so their values stay fixed
 * for the component's lifetime.
 */
public final class DaggerMaterialComponent implements MaterialComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only provideMaterialModelProvider reads this; the presenter gets the MaterialContract.Model
   * form instead.
   */
  private Provider<MaterialModel> materialModelProvider;

  private Provider<MaterialContract.Model> provideMaterialModelProvider;

  private Provider<MaterialContract.View> provideMaterialViewProvider;

  private Provider<MaterialPresenter> materialPresenterProvider;

  private MembersInjector<MaterialActivity> materialActivityMembersInjector;

  private DaggerMaterialComponent(Builder builder) {
    // Effective only with assertions enabled; build(), the only caller, has already validated the
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory receives the provider references passed at create time, so this order is required;
   * moving the materialPresenterProvider block above imageLoaderProvider, for instance, would pass
   * null and fail on the first presenter request.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Creating bridges only records the AppComponent, so it calls no AppComponent method; that
    // waits for some get().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // On the first get() the factory builds a MaterialModel from the repository manager, Gson and
    // Application; the wrapper returns that same instance afterwards and the noOp injector adds
    // nothing.
    this.materialModelProvider =
        DoubleCheck.provider(
            MaterialModel_Factory.create(
                MembersInjectors.<MaterialModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the cached model to MaterialContract.Model, and the wrapper limits that
    // conversion to one call per component.
    this.provideMaterialModelProvider =
        DoubleCheck.provider(
            MaterialModule_ProvideMaterialModelFactory.create(builder.materialModule, materialModelProvider));

    // Depends on the module alone.
    this.provideMaterialViewProvider =
        DoubleCheck.provider(MaterialModule_ProvideMaterialViewFactory.create(builder.materialModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: if this component serves presenter requests for one MaterialActivity and later
    // another, both get the presenter made on the first get(); a component from a new builder()
    // call makes a separate one.
    this.materialPresenterProvider =
        DoubleCheck.provider(
            MaterialPresenter_Factory.create(
                MembersInjectors.<MaterialPresenter>noOp(),
                provideMaterialModelProvider,
                provideMaterialViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.materialActivityMembersInjector = MaterialActivity_MembersInjector.create(materialPresenterProvider);
  }

  @Override
  public void inject(MaterialActivity activity) {
    // Can be called repeatedly; every injection draws from the same cached presenter provider.
    materialActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MaterialModule materialModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing input with IllegalStateException, the module before the
     * AppComponent.
     */
    public MaterialComponent build() {
      if (materialModule == null) {
        throw new IllegalStateException(MaterialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialComponent(this);
    }

    public Builder materialModule(MaterialModule materialModule) {
      // Null is refused here with NullPointerException; calling the setter twice keeps the second
      // module.
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The stored AppComponent is what every bridge provider below reads from.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Caches nothing; each get() calls repositoryManager() on the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces here as a NullPointerException with this message,
      // instead of inside the model.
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

  /**
   * One shared bridge feeds the Application to both the model and presenter factories.
   */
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
      // Rejects a null error handler before the presenter factory can receive it.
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
      // Final bridge: forwards every get() to appManager() with the same null guard.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
