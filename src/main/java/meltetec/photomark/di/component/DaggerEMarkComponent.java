/*
 * Connects the dependencies of EMarkActivity. A Builder gathers an EMarkModule and an
 * AppComponent, build() verifies both, and the private constructor calls initialize once to join
 * the providers. Shared services are drawn from the AppComponent through forwarding adapters,
 * including the repository manager, Gson, Application and the image loader. EMarkModel is created
 * from those services, and the module converts it into the contract model and also provides the
 * contract view. Both are handed to EMarkPresenter, which inject places into the activity.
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
import meltetec.photomark.di.module.EMarkModule;
import meltetec.photomark.di.module.EMarkModule_ProvideEMarkModelFactory;
import meltetec.photomark.di.module.EMarkModule_ProvideEMarkViewFactory;
import meltetec.photomark.mvp.contract.EMarkContract;
import meltetec.photomark.mvp.model.EMarkModel;
import meltetec.photomark.mvp.model.EMarkModel_Factory;
import meltetec.photomark.mvp.presenter.EMarkPresenter;
import meltetec.photomark.mvp.presenter.EMarkPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.EMarkActivity;
import meltetec.photomark.mvp.ui.activity.EMarkActivity_MembersInjector;

public final class DaggerEMarkComponent implements EMarkComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model behind a DoubleCheck, created on first use and reused afterwards; its only
   * reader is the module's model factory.
   */
  private Provider<EMarkModel> eMarkModelProvider;

  /**
   * Contract model given to the presenter; built by the module from eMarkModelProvider and cached
   * separately from it.
   */
  private Provider<EMarkContract.Model> provideEMarkModelProvider;

  private Provider<EMarkContract.View> provideEMarkViewProvider;

  private Provider<EMarkPresenter> eMarkPresenterProvider;

  private MembersInjector<EMarkActivity> eMarkActivityMembersInjector;

  private DaggerEMarkComponent(Builder builder) {
    // Checked only when assertions are on; build() is the one caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider objects found in the fields at the moment it is made, so
   * inputs must be assigned first; placing the eMarkModelProvider line after the module model
   * factory would leave that factory with null. Objects themselves are only built once get() is
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means EMarkModel gets no field injection after its constructor; DoubleCheck retains the
    // first instance for the life of this component.
    this.eMarkModelProvider =
        DoubleCheck.provider(
            EMarkModel_Factory.create(
                MembersInjectors.<EMarkModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method takes the cached EMarkModel provider and returns it as
    // EMarkContract.Model; this wrapper caches the result again.
    this.provideEMarkModelProvider =
        DoubleCheck.provider(
            EMarkModule_ProvideEMarkModelFactory.create(builder.eMarkModule, eMarkModelProvider));

    // The view depends solely on the builder's module and is cached by DoubleCheck like the model.
    this.provideEMarkViewProvider =
        DoubleCheck.provider(EMarkModule_ProvideEMarkViewFactory.create(builder.eMarkModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory is fed the cached model and view plus four AppComponent adapters;
    // applicationProvider is the same adapter object the model factory holds.
    this.eMarkPresenterProvider =
        DoubleCheck.provider(
            EMarkPresenter_Factory.create(
                MembersInjectors.<EMarkPresenter>noOp(),
                provideEMarkModelProvider,
                provideEMarkViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This injector keeps only the presenter provider, so each injection is served from the one
    // cached presenter.
    this.eMarkActivityMembersInjector = EMarkActivity_MembersInjector.create(eMarkPresenterProvider);
  }

  /**
   * Injecting several EMarkActivity objects through one component gives them all the same cached
   * presenter; a new presenter requires a new component from builder().
   */
  @Override
  public void inject(EMarkActivity activity) {
    eMarkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two inputs build() requires; setters can run in any order, and a second call to a
   * setter replaces the first value.
   */
  public static final class Builder {
    private EMarkModule eMarkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so with both absent the error names the
     * module, e.g. "meltetec.photomark.di.module.EMarkModule must be set".
     */
    public EMarkComponent build() {
      if (eMarkModule == null) {
        throw new IllegalStateException(EMarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEMarkComponent(this);
    }

    public Builder eMarkModule(EMarkModule eMarkModule) {
      // A null module triggers NullPointerException from checkNotNull immediately rather than the
      // IllegalStateException build() would give.
      this.eMarkModule = Preconditions.checkNotNull(eMarkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent.repositoryManager() on each get() without storing the result, so
   * sharing depends on the AppComponent; a null result throws NullPointerException.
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
   * Application adapter; the instance made in initialize is shared by the model factory and the
   * presenter factory.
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
