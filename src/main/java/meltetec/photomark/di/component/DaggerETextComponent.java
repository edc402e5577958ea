/*
 * Supplies ETextActivity with its collaborators. The Builder accepts an ETextModule and an
 * AppComponent, and build() checks that neither is missing. The private constructor runs
 * initialize exactly once to wire the providers. Forwarding adapters retrieve shared services from
 * the AppComponent, such as Gson, the error handler and the app manager. ETextModel is built from
 * those services and turned by the module into the contract model. The module also provides the
 * contract view, and both reach ETextPresenter, which inject sets on the activity.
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
import meltetec.photomark.di.module.ETextModule;
import meltetec.photomark.di.module.ETextModule_ProvideETextModelFactory;
import meltetec.photomark.di.module.ETextModule_ProvideETextViewFactory;
import meltetec.photomark.mvp.contract.ETextContract;
import meltetec.photomark.mvp.model.ETextModel;
import meltetec.photomark.mvp.model.ETextModel_Factory;
import meltetec.photomark.mvp.presenter.ETextPresenter;
import meltetec.photomark.mvp.presenter.ETextPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.ETextActivity;
import meltetec.photomark.mvp.ui.activity.ETextActivity_MembersInjector;

public final class DaggerETextComponent implements ETextComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model cached by DoubleCheck after its first construction; the module's model factory
   * is its only consumer.
   */
  private Provider<ETextModel> eTextModelProvider;

  /**
   * Model as the presenter receives it: the module's conversion of eTextModelProvider, held in a
   * second cache.
   */
  private Provider<ETextContract.Model> provideETextModelProvider;

  private Provider<ETextContract.View> provideETextViewProvider;

  private Provider<ETextPresenter> eTextPresenterProvider;

  private MembersInjector<ETextActivity> eTextActivityMembersInjector;

  private DaggerETextComponent(Builder builder) {
    // Evaluated only with assertions enabled; build() is the sole caller and hands over itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each factory captures whatever provider objects
   * sit in the fields when it is created; assigning eTextModelProvider after the module model
   * factory would leave that factory holding null. Construction of graph objects waits for get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With a noOp members injector no fields of ETextModel are injected after construction;
    // DoubleCheck hands back the first instance on every later get().
    this.eTextModelProvider =
        DoubleCheck.provider(
            ETextModel_Factory.create(
                MembersInjectors.<ETextModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the cached ETextModel provider into ETextContract.Model, and this
    // DoubleCheck caches that converted value as well.
    this.provideETextModelProvider =
        DoubleCheck.provider(
            ETextModule_ProvideETextModelFactory.create(builder.eTextModule, eTextModelProvider));

    // The view is made from the builder's module alone, and its first instance is kept by
    // DoubleCheck.
    this.provideETextViewProvider =
        DoubleCheck.provider(ETextModule_ProvideETextViewFactory.create(builder.eTextModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory gets the cached model and view plus four AppComponent adapters; the
    // Application adapter is shared with the model factory.
    this.eTextPresenterProvider =
        DoubleCheck.provider(
            ETextPresenter_Factory.create(
                MembersInjectors.<ETextPresenter>noOp(),
                provideETextModelProvider,
                provideETextViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is given to the injector, so injected presenters all come from
    // that single cache.
    this.eTextActivityMembersInjector = ETextActivity_MembersInjector.create(eTextPresenterProvider);
  }

  /**
   * Reusing one component to inject several ETextActivity objects gives each the same presenter; a
   * different presenter comes only from a newly built component.
   */
  @Override
  public void inject(ETextActivity activity) {
    eTextActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores both required inputs; setters work in any order, and calling one twice keeps the later
   * value.
   */
  public static final class Builder {
    private ETextModule eTextModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is verified first, so when both inputs are missing the message names the module,
     * e.g. "meltetec.photomark.di.module.ETextModule must be set".
     */
    public ETextComponent build() {
      if (eTextModule == null) {
        throw new IllegalStateException(ETextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerETextComponent(this);
    }

    public Builder eTextModule(ETextModule eTextModule) {
      // checkNotNull makes a null module fail here with NullPointerException, not later in build()
      // with IllegalStateException.
      this.eTextModule = Preconditions.checkNotNull(eTextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() anew on each get() with no caching, so whether
   * instances are shared depends on the AppComponent; a null value throws NullPointerException.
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
   * Application adapter; the one instance created in initialize is used by both the model factory
   * and the presenter factory.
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
