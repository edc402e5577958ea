/*
 * Wires SaveActivity to its presenter. A Builder collects a SaveModule and an AppComponent,
 * build() rejects a missing one, and initialize() links them into a chain of providers. App-wide
 * services are read from the AppComponent through small adapter classes. The model, the contract
 * model, the view and the presenter are each wrapped in DoubleCheck, so each is created once per
 * component. inject() then passes the presenter provider's output into a SaveActivity through its
 * members injector.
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
import meltetec.photomark.di.module.SaveModule;
import meltetec.photomark.di.module.SaveModule_ProvideSaveModelFactory;
import meltetec.photomark.di.module.SaveModule_ProvideSaveViewFactory;
import meltetec.photomark.mvp.contract.SaveContract;
import meltetec.photomark.mvp.model.SaveModel;
import meltetec.photomark.mvp.model.SaveModel_Factory;
import meltetec.photomark.mvp.presenter.SavePresenter;
import meltetec.photomark.mvp.presenter.SavePresenter_Factory;
import meltetec.photomark.mvp.ui.activity.SaveActivity;
import meltetec.photomark.mvp.ui.activity.SaveActivity_MembersInjector;

public final class DaggerSaveComponent implements SaveComponent {
  /**
   * Unscoped adapter: each get() asks the AppComponent again, so any caching is left to the
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck: the first get() builds the model through SaveModel_Factory, and later
   * calls return that same object.
   */
  private Provider<SaveModel> saveModelProvider;

  /**
   * Fed by saveModelProvider and cached as well, so the module's model method runs only until it
   * first returns a result.
   */
  private Provider<SaveContract.Model> provideSaveModelProvider;

  private Provider<SaveContract.View> provideSaveViewProvider;

  private Provider<SavePresenter> savePresenterProvider;

  /**
   * Assigned last in initialize(), from the presenter provider, so every injection draws on the
   * same cached presenter.
   */
  private MembersInjector<SaveActivity> saveActivityMembersInjector;

  /**
   * Private so that only Builder.build() can create it, and only after both inputs have passed the
   * null checks.
   */
  private DaggerSaveComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain saveModule(...) and appComponent(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: factories receive the provider fields themselves, so each field must be
   * assigned before anything built from it. Creating saveModelProvider before gsonProvider, for
   * example, would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector adds no field injection; the model gets only the three providers passed
    // here.
    this.saveModelProvider =
        DoubleCheck.provider(
            SaveModel_Factory.create(
                MembersInjectors.<SaveModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSaveModelProvider =
        DoubleCheck.provider(
            SaveModule_ProvideSaveModelFactory.create(builder.saveModule, saveModelProvider));

    // The view provider depends only on the module and takes nothing from the AppComponent.
    this.provideSaveViewProvider =
        DoubleCheck.provider(SaveModule_ProvideSaveViewFactory.create(builder.saveModule));

    // These three adapters are used only by the presenter, so creating them here, just before it,
    // is enough.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the cached model and view plus four app-wide services; after the first
    // get(), the same SavePresenter is returned.
    this.savePresenterProvider =
        DoubleCheck.provider(
            SavePresenter_Factory.create(
                MembersInjectors.<SavePresenter>noOp(),
                provideSaveModelProvider,
                provideSaveViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // No model, view or presenter exists yet when initialize() ends; each is made on the first
    // get() of its provider.
    this.saveActivityMembersInjector = SaveActivity_MembersInjector.create(savePresenterProvider);
  }

  @Override
  public void inject(SaveActivity activity) {
    // Fills the activity's injected members using the injector built from savePresenterProvider.
    saveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; calling a setter again replaces the earlier value before
   * build().
   */
  public static final class Builder {
    private SaveModule saveModule;

    private AppComponent appComponent;

    private Builder() {}

    public SaveComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // SaveModule.
      if (saveModule == null) {
        throw new IllegalStateException(SaveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveComponent(this);
    }

    public Builder saveModule(SaveModule saveModule) {
      // A null argument fails here with a NullPointerException, so build() sees null only when
      // this setter was never called.
      this.saveModule = Preconditions.checkNotNull(saveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent rather than its result, so the repository manager is fetched on every
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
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
      // Same rule for Gson: the value is read anew on each call and null is rejected.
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
      // This Application is shared by both the model and the presenter factories.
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
      // Used only by the presenter; a null error handler fails here rather than inside the
      // presenter.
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
      // Nothing in this adapter caches the image loader; each call goes back to the AppComponent.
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
      // Like the other adapters, this throws instead of returning null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
