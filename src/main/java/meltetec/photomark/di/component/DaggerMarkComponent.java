/*
 * Wires MarkActivity to its presenter, model and view, drawing shared services from an
 * AppComponent and screen-specific ones from a MarkModule. Builder checks that both are set before
 * the private constructor runs initialize, which assigns each provider after everything it depends
 * on. The model, its contract-typed form, the view and the presenter each sit behind a caching
 * wrapper, so a component hands out one of each; the six nested AppComponent bridges instead
 * forward every request and reject null.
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
import meltetec.photomark.di.module.MarkModule;
import meltetec.photomark.di.module.MarkModule_ProvideMarkModelFactory;
import meltetec.photomark.di.module.MarkModule_ProvideMarkViewFactory;
import meltetec.photomark.mvp.contract.MarkContract;
import meltetec.photomark.mvp.model.MarkModel;
import meltetec.photomark.mvp.model.MarkModel_Factory;
import meltetec.photomark.mvp.presenter.MarkPresenter;
import meltetec.photomark.mvp.presenter.MarkPresenter_Factory;
import meltetec.photomark.mvp.ui.activity.MarkActivity;
import meltetec.photomark.mvp.ui.activity.MarkActivity_MembersInjector;

public final class DaggerMarkComponent implements MarkComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model cache; its only reader is provideMarkModelProvider.
   */
  private Provider<MarkModel> markModelProvider;

  private Provider<MarkContract.Model> provideMarkModelProvider;

  private Provider<MarkContract.View> provideMarkViewProvider;

  /**
   * One presenter per component instance, returned for every request made through this component.
   */
  private Provider<MarkPresenter> markPresenterProvider;

  private MembersInjector<MarkActivity> markActivityMembersInjector;

  private DaggerMarkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory receives the provider references given at create time, so dependencies are
   * assigned first; creating markModelProvider above applicationProvider, for example, would pass
   * null to the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges only remember the AppComponent, so creating them calls no AppComponent method.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The wrapper calls the factory on the first get() only and returns that MarkModel afterwards;
    // the noOp injector performs no member injection.
    this.markModelProvider =
        DoubleCheck.provider(
            MarkModel_Factory.create(
                MembersInjectors.<MarkModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model method receives the cached MarkModel and returns the MarkContract.Model
    // that the presenter takes; the wrapper limits this to one call per component.
    this.provideMarkModelProvider =
        DoubleCheck.provider(
            MarkModule_ProvideMarkModelFactory.create(builder.markModule, markModelProvider));

    // The view provider reads nothing but the module supplied to the Builder.
    this.provideMarkViewProvider =
        DoubleCheck.provider(MarkModule_ProvideMarkViewFactory.create(builder.markModule));

    // Needed only by the presenter, these bridges still come before the presenter factory that
    // receives them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Worked case: presenter requests made while injecting two MarkActivity instances through one
    // component both return the object built on the first get(), while a second component from
    // builder() builds its own.
    this.markPresenterProvider =
        DoubleCheck.provider(
            MarkPresenter_Factory.create(
                MembersInjectors.<MarkPresenter>noOp(),
                provideMarkModelProvider,
                provideMarkViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.markActivityMembersInjector = MarkActivity_MembersInjector.create(markPresenterProvider);
  }

  @Override
  public void inject(MarkActivity activity) {
    // Delegates to the members injector, which was created from markPresenterProvider alone.
    markActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MarkModule markModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks markModule before appComponent and throws IllegalStateException for the first unset
     * one; only a complete Builder yields a component.
     */
    public MarkComponent build() {
      if (markModule == null) {
        throw new IllegalStateException(MarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarkComponent(this);
    }

    public Builder markModule(MarkModule markModule) {
      // Null fails here with NullPointerException; a later call replaces the stored module.
      this.markModule = Preconditions.checkNotNull(markModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no cache: each get() calls repositoryManager() on the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into an immediate NullPointerException with this
      // message.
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
   * This single provider supplies the Application to both the model and presenter factories.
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

  /**
   * Like the other bridges, forwards each get() to imageLoader() and rejects null.
   */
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
      // A null app manager fails here, before it can reach the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
