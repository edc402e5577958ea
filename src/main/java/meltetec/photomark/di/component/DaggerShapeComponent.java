/*
 * Wires ShapeActivity to its presenter. A Builder takes a ShapeModule and an AppComponent, build()
 * fails fast if either is absent, and initialize() connects them into providers. Services shared
 * across the app are pulled from the AppComponent through adapter classes. The model, contract
 * model, view and presenter are each wrapped in DoubleCheck, so each is made once per component.
 * inject() feeds the presenter provider's output into a ShapeActivity through its members
 * injector.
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
import meltetec.photomark.di.module.ShapeModule;
import meltetec.photomark.di.module.ShapeModule_ProvideShapeModelFactory;
import meltetec.photomark.di.module.ShapeModule_ProvideShapeViewFactory;
import meltetec.photomark.mvp.contract.ShapeContract;
import meltetec.photomark.mvp.model.ShapeModel;
import meltetec.photomark.mvp.model.ShapeModel_Factory;
import meltetec.photomark.mvp.presenter.ShapePresenter;
import meltetec.photomark.mvp.presenter.ShapePresenter_Factory;
import meltetec.photomark.mvp.ui.activity.ShapeActivity;
import meltetec.photomark.mvp.ui.activity.ShapeActivity_MembersInjector;

public final class DaggerShapeComponent implements ShapeComponent {
  /**
   * No scoping: each get() goes back to the AppComponent, so reuse depends on the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Through DoubleCheck the first get() creates the model with ShapeModel_Factory, and later calls
   * return that instance.
   */
  private Provider<ShapeModel> shapeModelProvider;

  /**
   * Built on shapeModelProvider and cached as well, so the module's model method stops being
   * called once it returns a result.
   */
  private Provider<ShapeContract.Model> provideShapeModelProvider;

  private Provider<ShapeContract.View> provideShapeViewProvider;

  private Provider<ShapePresenter> shapePresenterProvider;

  /**
   * Created last in initialize() from shapePresenterProvider, so every injection uses the same
   * cached presenter.
   */
  private MembersInjector<ShapeActivity> shapeActivityMembersInjector;

  /**
   * Only Builder.build() can call this, after checking that neither input is null.
   */
  private DaggerShapeComponent(Builder builder) {
    // Active only with assertions enabled; build() always supplies a builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set shapeModule(...) and appComponent(...) in either order before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider fields as they stand when it is created, so assignments must
   * precede their use. If shapeModelProvider were created before gsonProvider, for example, the
   * factory would hold a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector performs no field injection, leaving the model with just the three
    // providers given here.
    this.shapeModelProvider =
        DoubleCheck.provider(
            ShapeModel_Factory.create(
                MembersInjectors.<ShapeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideShapeModelProvider =
        DoubleCheck.provider(
            ShapeModule_ProvideShapeModelFactory.create(builder.shapeModule, shapeModelProvider));

    // The view depends on the module only and uses nothing from the AppComponent.
    this.provideShapeViewProvider =
        DoubleCheck.provider(ShapeModule_ProvideShapeViewFactory.create(builder.shapeModule));

    // These three adapters serve only the presenter, so they are created right before it.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Joins the cached model and view with four app-wide services; the first get() creates the
    // ShapePresenter and later calls return it.
    this.shapePresenterProvider =
        DoubleCheck.provider(
            ShapePresenter_Factory.create(
                MembersInjectors.<ShapePresenter>noOp(),
                provideShapeModelProvider,
                provideShapeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Nothing has been instantiated when initialize() ends; the model, view and presenter are each
    // created on their provider's first get().
    this.shapeActivityMembersInjector = ShapeActivity_MembersInjector.create(shapePresenterProvider);
  }

  @Override
  public void inject(ShapeActivity activity) {
    // Passes the activity to the injector, which fills its members from shapePresenterProvider.
    shapeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores the two required inputs; a second call to a setter overwrites the first.
   */
  public static final class Builder {
    private ShapeModule shapeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShapeComponent build() {
      // The module check comes first, so if both are missing the exception names ShapeModule.
      if (shapeModule == null) {
        throw new IllegalStateException(ShapeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShapeComponent(this);
    }

    public Builder shapeModule(ShapeModule shapeModule) {
      // Null fails at once with a NullPointerException, so build() sees null only when this setter
      // was never used.
      this.shapeModule = Preconditions.checkNotNull(shapeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent itself, so the repository manager is requested anew on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message
      // instead of reaching the model.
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
      // Gson is fetched on each call and null is refused the same way.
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
      // This one Application provider feeds both the model and the presenter factories.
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
      // Needed only by the presenter; a null handler fails here instead of inside it.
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
      // This adapter keeps no copy of the image loader; every call asks the AppComponent.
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
      // Like every adapter here, this throws rather than returning null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
