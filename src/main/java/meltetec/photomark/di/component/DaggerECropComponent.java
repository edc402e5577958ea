/*
 * Wires the dependencies of ECropActivity. A Builder collects an ECropModule and an AppComponent,
 * build() checks that both are set, and the private constructor runs initialize once to connect
 * the providers. Small forwarding adapters pull shared services such as Gson, Application and the
 * error handler from the AppComponent. These feed ECropModel, which the module turns into the
 * contract model. The module also yields the contract view, both reach ECropPresenter, and inject
 * hands that presenter to the activity.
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
import meltetec.photomark.di.module.ECropModule;
import meltetec.photomark.di.module.ECropModule_ProvideECropModelFactory;
import meltetec.photomark.di.module.ECropModule_ProvideECropViewFactory;
import meltetec.photomark.mvp.contract.ECropContract;
import meltetec.photomark.mvp.model.ECropModel;
import meltetec.photomark.mvp.model.ECropModel_Factory;
import meltetec.photomark.mvp.presenter.ECropPresenter;
import meltetec.photomark.mvp.presenter.ECropPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.ECropActivity;
import meltetec.photomark.mvp.ui.activity.ECropActivity_MembersInjector;

public final class DaggerECropComponent implements ECropComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, built on the first get() and then cached by DoubleCheck; only the module's
   * model factory reads it.
   */
  private Provider<ECropModel> eCropModelProvider;

  /**
   * Contract-typed model passed to the presenter; it wraps eCropModelProvider, so both layers are
   * cached per component instance.
   */
  private Provider<ECropContract.Model> provideECropModelProvider;

  private Provider<ECropContract.View> provideECropViewProvider;

  private Provider<ECropPresenter> eCropPresenterProvider;

  private MembersInjector<ECropActivity> eCropActivityMembersInjector;

  private DaggerECropComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled; build() is the sole caller and passes itself,
    // so the value is non-null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider objects
   * held in the fields when it is created; moving the eCropModelProvider assignment below the
   * module model factory would hand that factory null. Dagger factories wait until get() before
   * building anything.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means no field injection runs on ECropModel after construction;
    // DoubleCheck keeps the first instance and returns it on later get() calls.
    this.eCropModelProvider =
        DoubleCheck.provider(
            ECropModel_Factory.create(
                MembersInjectors.<ECropModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached ECropModel provider and exposes it as
    // ECropContract.Model; the second DoubleCheck caches that result as well.
    this.provideECropModelProvider =
        DoubleCheck.provider(
            ECropModule_ProvideECropModelFactory.create(builder.eCropModule, eCropModelProvider));

    this.provideECropViewProvider =
        DoubleCheck.provider(ECropModule_ProvideECropViewFactory.create(builder.eCropModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes the cached model and view plus four AppComponent adapters;
    // applicationProvider is the same adapter object already given to the model factory.
    this.eCropPresenterProvider =
        DoubleCheck.provider(
            ECropPresenter_Factory.create(
                MembersInjectors.<ECropPresenter>noOp(),
                provideECropModelProvider,
                provideECropViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds only the presenter provider, so whatever it injects comes from the single
    // cached presenter.
    this.eCropActivityMembersInjector = ECropActivity_MembersInjector.create(eCropPresenterProvider);
  }

  /**
   * Injecting two ECropActivity objects with one component gives both the presenter already cached
   * in eCropPresenterProvider; a fresh presenter needs a fresh component from builder().
   */
  @Override
  public void inject(ECropActivity activity) {
    eCropActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private ECropModule eCropModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the error names the
     * module, e.g. "meltetec.photomark.di.module.ECropModule must be set".
     */
    public ECropComponent build() {
      if (eCropModule == null) {
        throw new IllegalStateException(ECropModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerECropComponent(this);
    }

    public Builder eCropModule(ECropModule eCropModule) {
      // checkNotNull throws NullPointerException right away, so a null module fails here instead
      // of surfacing later as the IllegalStateException from build().
      this.eCropModule = Preconditions.checkNotNull(eCropModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, so whether callers
   * share one instance is up to the AppComponent; a null return throws NullPointerException.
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

  /**
   * Application adapter; the one instance created in initialize serves both the model factory and
   * the presenter factory.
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
