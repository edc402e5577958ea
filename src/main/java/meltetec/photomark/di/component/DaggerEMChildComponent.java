/*
 * Assembles everything EMChildActivity needs. The Builder takes an EMChildModule and an
 * AppComponent, and build() refuses to continue unless both are present. The private constructor
 * then runs initialize a single time to link the providers. Forwarding adapters fetch shared
 * services like the repository manager, Gson and the app manager from the AppComponent.
 * EMChildModel is made from those services and converted by the module into the contract model.
 * The module also yields the contract view, and both go into EMChildPresenter, which inject
 * delivers to the activity.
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
import meltetec.photomark.di.module.EMChildModule;
import meltetec.photomark.di.module.EMChildModule_ProvideEMChildModelFactory;
import meltetec.photomark.di.module.EMChildModule_ProvideEMChildViewFactory;
import meltetec.photomark.mvp.contract.EMChildContract;
import meltetec.photomark.mvp.model.EMChildModel;
import meltetec.photomark.mvp.model.EMChildModel_Factory;
import meltetec.photomark.mvp.presenter.EMChildPresenter;
import meltetec.photomark.mvp.presenter.EMChildPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.EMChildActivity;
import meltetec.photomark.mvp.ui.activity.EMChildActivity_MembersInjector;

public final class DaggerEMChildComponent implements EMChildComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model wrapped in DoubleCheck, so it is constructed on the first request and reused
   * afterwards; it is consumed only by the module's model factory.
   */
  private Provider<EMChildModel> eMChildModelProvider;

  /**
   * What the presenter sees as its model: the module's result built from eMChildModelProvider,
   * cached in its own DoubleCheck layer.
   */
  private Provider<EMChildContract.Model> provideEMChildModelProvider;

  private Provider<EMChildContract.View> provideEMChildViewProvider;

  private Provider<EMChildPresenter> eMChildPresenterProvider;

  private MembersInjector<EMChildActivity> eMChildActivityMembersInjector;

  private DaggerEMChildComponent(Builder builder) {
    // Effective only with assertions enabled; the only call comes from build(), which passes the
    // builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every factory keeps the provider references present in the fields at creation
   * time, so an input such as eMChildModelProvider must be assigned before the factory that takes
   * it, or that factory would hold null. Nothing in the graph is built until some get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Because the members injector is noOp, ECropModel-style field injection is skipped for
    // EMChildModel; the DoubleCheck wrapper keeps the first instance it builds for this component.
    this.eMChildModelProvider =
        DoubleCheck.provider(
            EMChildModel_Factory.create(
                MembersInjectors.<EMChildModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the cached EMChildModel provider and returns it as
    // EMChildContract.Model, which this second DoubleCheck caches too.
    this.provideEMChildModelProvider =
        DoubleCheck.provider(
            EMChildModule_ProvideEMChildModelFactory.create(builder.eMChildModule, eMChildModelProvider));

    // The view needs nothing but the module instance from the builder, and DoubleCheck keeps the
    // first one created.
    this.provideEMChildViewProvider =
        DoubleCheck.provider(EMChildModule_ProvideEMChildViewFactory.create(builder.eMChildModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter draws on the cached model and view and on four AppComponent adapters; the
    // Application adapter here is the same object passed to the model factory.
    this.eMChildPresenterProvider =
        DoubleCheck.provider(
            EMChildPresenter_Factory.create(
                MembersInjectors.<EMChildPresenter>noOp(),
                provideEMChildModelProvider,
                provideEMChildViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is captured, so every injection done through this injector is
    // supplied from that cached presenter.
    this.eMChildActivityMembersInjector = EMChildActivity_MembersInjector.create(eMChildPresenterProvider);
  }

  /**
   * Two EMChildActivity objects injected through the same component end up with the same
   * presenter; obtaining a different presenter means building another component.
   */
  @Override
  public void inject(EMChildActivity activity) {
    eMChildActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); setter order is free, and a repeated setter call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private EMChildModule eMChildModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so if neither input was set the message names the module, e.g.
     * "meltetec.photomark.di.module.EMChildModule must be set".
     */
    public EMChildComponent build() {
      if (eMChildModule == null) {
        throw new IllegalStateException(EMChildModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEMChildComponent(this);
    }

    public Builder eMChildModule(EMChildModule eMChildModule) {
      this.eMChildModule = Preconditions.checkNotNull(eMChildModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException, before build() could
      // report it as unset.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent.repositoryManager() again on every get() with no caching, so instance
   * sharing depends on the AppComponent; a null answer throws NullPointerException.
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
   * Application adapter; the single instance from initialize feeds both the model factory and the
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
