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
import meltetec.photomark.di.module.ArrowModule;
import meltetec.photomark.di.module.ArrowModule_ProvideArrowModelFactory;
import meltetec.photomark.di.module.ArrowModule_ProvideArrowViewFactory;
import meltetec.photomark.mvp.contract.ArrowContract;
import meltetec.photomark.mvp.model.ArrowModel;
import meltetec.photomark.mvp.model.ArrowModel_Factory;
import meltetec.photomark.mvp.presenter.ArrowPresenter;
import meltetec.photomark.mvp.presenter.ArrowPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.ArrowActivity;
import meltetec.photomark.mvp.ui.activity.ArrowActivity_MembersInjector;

public final class DaggerArrowComponent implements ArrowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArrowModel> arrowModelProvider;

  private Provider<ArrowContract.Model> provideArrowModelProvider;

  private Provider<ArrowContract.View> provideArrowViewProvider;

  private Provider<ArrowPresenter> arrowPresenterProvider;

  private MembersInjector<ArrowActivity> arrowActivityMembersInjector;

  private DaggerArrowComponent(Builder builder) {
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

    this.arrowModelProvider =
        DoubleCheck.provider(
            ArrowModel_Factory.create(
                MembersInjectors.<ArrowModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideArrowModelProvider =
        DoubleCheck.provider(
            ArrowModule_ProvideArrowModelFactory.create(builder.arrowModule, arrowModelProvider));

    this.provideArrowViewProvider =
        DoubleCheck.provider(ArrowModule_ProvideArrowViewFactory.create(builder.arrowModule));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.arrowPresenterProvider =
        DoubleCheck.provider(
            ArrowPresenter_Factory.create(
                MembersInjectors.<ArrowPresenter>noOp(),
                provideArrowModelProvider,
                provideArrowViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.arrowActivityMembersInjector = ArrowActivity_MembersInjector.create(arrowPresenterProvider);
  }

  @Override
  public void inject(ArrowActivity activity) {
    arrowActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ArrowModule arrowModule;

    private AppComponent appComponent;

    private Builder() {}

    public ArrowComponent build() {
      if (arrowModule == null) {
        throw new IllegalStateException(ArrowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArrowComponent(this);
    }

    public Builder arrowModule(ArrowModule arrowModule) {
      this.arrowModule = Preconditions.checkNotNull(arrowModule);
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
