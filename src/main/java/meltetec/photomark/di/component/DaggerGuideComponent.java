/*
 * Assembles the guide screen's object graph for GuideActivity from a GuideModule and an
 * AppComponent. Builder gathers both and refuses to build without them; the constructor then runs
 * initialize, which creates every provider once in dependency order. Six nested providers forward
 * to AppComponent methods and reject null results, while model, contract model, view and presenter
 * each come from a wrapper that caches one instance per component. inject passes an activity to a
 * members injector whose only input is the presenter provider.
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
import meltetec.photomark.di.module.GuideModule;
import meltetec.photomark.di.module.GuideModule_ProvideGuideModelFactory;
import meltetec.photomark.di.module.GuideModule_ProvideGuideViewFactory;
import meltetec.photomark.mvp.contract.GuideContract;
import meltetec.photomark.mvp.model.GuideModel;
import meltetec.photomark.mvp.model.GuideModel_Factory;
import meltetec.photomark.mvp.presenter.GuidePresenter;
import meltetec.photomark.mvp.presenter.GuidePresenter_Factory;
import meltetec.photomark.mvp.ui.activity.GuideActivity;
import meltetec.photomark.mvp.ui.activity.GuideActivity_MembersInjector;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuideModel> guideModelProvider;

  private Provider<GuideContract.Model> provideGuideModelProvider;

  private Provider<GuideContract.View> provideGuideViewProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private DaggerGuideComponent(Builder builder) {
    // The assert only fires when assertions are enabled; build(), the only caller, has already
    // checked both inputs, so the normal path never arrives here with one missing.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed provider fields as they stand when create runs, so a field must be
   * assigned before any line that passes it on; moving the presenter block above the
   * rxErrorHandler line would pass null to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These bridges only store the AppComponent, so creating them calls no AppComponent method;
    // lookups wait for a get().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the first get() build the model and later calls return that same object;
    // the noOp injector adds no member injection after construction.
    this.guideModelProvider =
        DoubleCheck.provider(
            GuideModel_Factory.create(
                MembersInjectors.<GuideModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method turns the cached GuideModel into the GuideContract.Model the
    // presenter takes, and the wrapper limits that call to one per component.
    this.provideGuideModelProvider =
        DoubleCheck.provider(
            GuideModule_ProvideGuideModelFactory.create(builder.guideModule, guideModelProvider));

    this.provideGuideViewProvider =
        DoubleCheck.provider(GuideModule_ProvideGuideViewFactory.create(builder.guideModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: if the presenter is requested for one activity and later for another through this
    // component, both requests return the instance built by the first get(); a component from a
    // new builder() call builds its own.
    this.guidePresenterProvider =
        DoubleCheck.provider(
            GuidePresenter_Factory.create(
                MembersInjectors.<GuidePresenter>noOp(),
                provideGuideModelProvider,
                provideGuideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(guidePresenterProvider);
  }

  @Override
  public void inject(GuideActivity activity) {
    // May run again on the same or another activity; the presenter provider behind the injector
    // keeps returning the same cached instance.
    guideActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reachable only through builder(), as the constructor is private; setters may come in any order
   * and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    public GuideComponent build() {
      if (guideModule == null) {
        // The module is checked first, so with both inputs missing the message names GuideModule
        // only.
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      // Null is rejected here with NullPointerException, so build() sees null only for a setter
      // that was never called.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, so any reuse of the repository manager
   * depends on what AppComponent returns.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException and the message below
      // instead of reaching the model factory.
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
      // Same null guard as the other bridges, so this provider never hands a null image loader to
      // the presenter factory.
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
      // The app manager bridge, like the rest, makes a fresh AppComponent call on every get() and
      // fails fast on null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
