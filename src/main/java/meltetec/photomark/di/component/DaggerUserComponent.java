/*
 * Assembles UserActivity's dependencies. A Builder takes a UserModule and an AppComponent, and
 * build() creates a component whose initialize wires UserModel, the UserModule bindings and
 * UserPresenter. inject then hands the activity to a members injector built on the presenter
 * provider. Services such as Gson, the Application and the error handler are looked up in the
 * AppComponent on every request. The model, the view binding and the presenter are created once
 * per component and reused.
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
import meltetec.photomark.di.module.UserModule;
import meltetec.photomark.di.module.UserModule_ProvideUserModelFactory;
import meltetec.photomark.di.module.UserModule_ProvideUserViewFactory;
import meltetec.photomark.mvp.contract.UserContract;
import meltetec.photomark.mvp.model.UserModel;
import meltetec.photomark.mvp.model.UserModel_Factory;
import meltetec.photomark.mvp.presenter.UserPresenter;
import meltetec.photomark.mvp.presenter.UserPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.UserActivity;
import meltetec.photomark.mvp.ui.activity.UserActivity_MembersInjector;

public final class DaggerUserComponent implements UserComponent {
  /**
   * These six adapter-backed providers from here through appManagerProvider do not cache: each
   * get() asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, like the three fields after it: one instance per component, created on
   * the first get().
   */
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which guarantees both inputs are non-null; the assert is
   * checked only with assertions enabled.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because every factory call captures the current
   * field values, and a field still unassigned would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model's constructor arguments are the repository manager, Gson and Application adapters;
    // the no-op injector adds nothing after construction.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Draws from the cached UserModel provider, so the UserContract.Model binding and the concrete
    // model refer to the same single instance for this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(builder.userModule, userModelProvider));

    // Depends only on the builder's UserModule; no other provider feeds it.
    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));

    // Only the presenter needs these three, so they just have to exist before the presenter
    // factory below captures them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter depends on the contract interfaces rather than on UserModel, and it reuses the
    // same Application adapter as the model.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                MembersInjectors.<UserPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Captures the cached presenter provider, so the presenter it draws for this component is a
    // single instance.
    this.userActivityMembersInjector = UserActivity_MembersInjector.create(userPresenterProvider);
  }

  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Example: one Builder can produce several components. They share the one UserModule object, but
   * each gets its own UserModel and UserPresenter, because caching is per component.
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The null checks run before construction, so a forgotten setter surfaces here as an
     * IllegalStateException naming the missing class.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException; the last value set wins.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The six adapter classes below share one pattern: each stores the AppComponent and calls the
   * matching accessor on every get(), rejecting a null result with a NullPointerException that
   * carries the message shown.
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
