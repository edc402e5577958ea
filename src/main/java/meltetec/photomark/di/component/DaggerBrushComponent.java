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
import meltetec.photomark.di.module.BrushModule;
import meltetec.photomark.di.module.BrushModule_ProvideBrushModelFactory;
import meltetec.photomark.di.module.BrushModule_ProvideBrushViewFactory;
import meltetec.photomark.mvp.contract.BrushContract;
import meltetec.photomark.mvp.model.BrushModel;
import meltetec.photomark.mvp.model.BrushModel_Factory;
import meltetec.photomark.mvp.presenter.BrushPresenter;
import meltetec.photomark.mvp.presenter.BrushPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.BrushActivity;
import meltetec.photomark.mvp.ui.activity.BrushActivity_MembersInjector;

public final class DaggerBrushComponent implements BrushComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BrushModel> brushModelProvider;

  private Provider<BrushContract.Model> provideBrushModelProvider;

  private Provider<BrushContract.View> provideBrushViewProvider;

  private Provider<BrushPresenter> brushPresenterProvider;

  private MembersInjector<BrushActivity> brushActivityMembersInjector;

  private DaggerBrushComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.brushModelProvider =
        DoubleCheck.provider(
            BrushModel_Factory.create(
                MembersInjectors.<BrushModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBrushModelProvider =
        DoubleCheck.provider(
            BrushModule_ProvideBrushModelFactory.create(builder.brushModule, brushModelProvider));

    this.provideBrushViewProvider =
        DoubleCheck.provider(BrushModule_ProvideBrushViewFactory.create(builder.brushModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.brushPresenterProvider =
        DoubleCheck.provider(
            BrushPresenter_Factory.create(
                MembersInjectors.<BrushPresenter>noOp(),
                provideBrushModelProvider,
                provideBrushViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.brushActivityMembersInjector = BrushActivity_MembersInjector.create(brushPresenterProvider);
  }

  @Override
  public void inject(BrushActivity activity) {
    brushActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BrushModule brushModule;

    private AppComponent appComponent;

    private Builder() {}

    public BrushComponent build() {
      if (brushModule == null) {
        throw new IllegalStateException(BrushModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrushComponent(this);
    }

    public Builder brushModule(BrushModule brushModule) {
      this.brushModule = Preconditions.checkNotNull(brushModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
