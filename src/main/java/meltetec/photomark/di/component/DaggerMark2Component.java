/*
 * Sets up the Mark2 screen's object graph for Mark2Activity from a Mark2Module and an
 * AppComponent. The Builder validates both inputs, then the private constructor runs initialize,
 * which creates the bridge providers, the Mark2Model chain, the view provider and the presenter
 * provider, each before anything that receives it. Model, contract model, view and presenter are
 * wrapped to yield one instance per component, while the AppComponent bridges forward every call
 * and reject null. inject applies the members injector, built last from the presenter provider.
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
import meltetec.photomark.di.module.Mark2Module;
import meltetec.photomark.di.module.Mark2Module_ProvideMark2ModelFactory;
import meltetec.photomark.di.module.Mark2Module_ProvideMark2ViewFactory;
import meltetec.photomark.mvp.contract.Mark2Contract;
import meltetec.photomark.mvp.model.Mark2Model;
import meltetec.photomark.mvp.model.Mark2Model_Factory;
import meltetec.photomark.mvp.presenter.Mark2Presenter;
import meltetec.photomark.mvp.presenter.Mark2Presenter_Factory;
import meltetec.photomark.mvp.ui.activity.Mark2Activity;
import meltetec.photomark.mvp.ui.activity.Mark2Activity_MembersInjector;

public final class DaggerMark2Component implements Mark2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Mark2Model> mark2ModelProvider;

  private Provider<Mark2Contract.Model> provideMark2ModelProvider;

  private Provider<Mark2Contract.View> provideMark2ViewProvider;

  private Provider<Mark2Presenter> mark2PresenterProvider;

  private MembersInjector<Mark2Activity> mark2ActivityMembersInjector;

  private DaggerMark2Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private; each call returns a new,
   * empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is a rule here: a factory is handed the provider fields passed to its create call, so
   * assigning mark2PresenterProvider before appManagerProvider, for instance, would pass null and
   * fail once the presenter is requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Constructing a bridge only stores the AppComponent, so creating it invokes no AppComponent
    // method; that waits for a get().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // First get() builds the Mark2Model from the repository manager, Gson and Application
    // providers and caches it; the noOp injector means no member injection follows construction.
    this.mark2ModelProvider =
        DoubleCheck.provider(
            Mark2Model_Factory.create(
                MembersInjectors.<Mark2Model>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Adapts the cached concrete model to Mark2Contract.Model through the module; the presenter
    // consumes this adapted provider, not mark2ModelProvider.
    this.provideMark2ModelProvider =
        DoubleCheck.provider(
            Mark2Module_ProvideMark2ModelFactory.create(builder.mark2Module, mark2ModelProvider));

    // Needs only the module; the wrapper means the module's view method runs once at most per
    // component.
    this.provideMark2ViewProvider =
        DoubleCheck.provider(Mark2Module_ProvideMark2ViewFactory.create(builder.mark2Module));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: if the presenter is requested for one Mark2Activity and then another through the
    // same component, both get the object built on the first get(); a new component gives a new
    // presenter.
    this.mark2PresenterProvider =
        DoubleCheck.provider(
            Mark2Presenter_Factory.create(
                MembersInjectors.<Mark2Presenter>noOp(),
                provideMark2ModelProvider,
                provideMark2ViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mark2ActivityMembersInjector = Mark2Activity_MembersInjector.create(mark2PresenterProvider);
  }

  @Override
  public void inject(Mark2Activity activity) {
    // May be called more than once; every injection draws from the same cached presenter provider.
    mark2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Mark2Module mark2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Exceptions name the missing input, checking mark2Module before appComponent, so with both
     * unset only the module is reported.
     */
    public Mark2Component build() {
      if (mark2Module == null) {
        throw new IllegalStateException(Mark2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMark2Component(this);
    }

    public Builder mark2Module(Mark2Module mark2Module) {
      // Rejects null at once with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.mark2Module = Preconditions.checkNotNull(mark2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for the AppComponent, which every bridge provider below reads from.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached here; each get() asks AppComponent.repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message at lookup time rather than
      // a null inside the model.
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
   * One instance of this bridge feeds both the model factory and the presenter factory.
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
   * Forwards to imageLoader() on every get(), with the same null guard as its siblings.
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
      // Fails fast if the AppComponent returns no app manager, before the presenter factory can
      // receive it.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
