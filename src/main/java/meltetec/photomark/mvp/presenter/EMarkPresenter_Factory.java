/*
 * Dagger factory that builds an EMarkPresenter. Each call to get asks every provider for one
 * value, passes the values to the constructor in its parameter order, runs the members injector on
 * the new object and returns it. create is a static shorthand for the constructor.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltetec.photomark.mvp.contract.EMarkContract;

public final class EMarkPresenter_Factory implements Factory<EMarkPresenter> {
  /**
   * Runs field and method injection on each presenter after it has been constructed.
   */
  private final MembersInjector<EMarkPresenter> eMarkPresenterMembersInjector;

  private final Provider<EMarkContract.Model> modelProvider;

  private final Provider<EMarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EMarkPresenter_Factory(
      MembersInjector<EMarkPresenter> eMarkPresenterMembersInjector,
      Provider<EMarkContract.Model> modelProvider,
      Provider<EMarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // causes a NullPointerException later, when get uses it.
    assert eMarkPresenterMembersInjector != null;
    this.eMarkPresenterMembersInjector = eMarkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EMarkPresenter get() {
    // The provider order must match the constructor order: model, view, handler, application,
    // image loader, app manager.
    return MembersInjectors.injectMembers(
        eMarkPresenterMembersInjector,
        new EMarkPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor; it exists so the factory can be created through a static call.
   */
  public static Factory<EMarkPresenter> create(
      MembersInjector<EMarkPresenter> eMarkPresenterMembersInjector,
      Provider<EMarkContract.Model> modelProvider,
      Provider<EMarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EMarkPresenter_Factory(
        eMarkPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
