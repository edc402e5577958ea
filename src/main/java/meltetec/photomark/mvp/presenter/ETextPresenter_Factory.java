/*
 * Creates ETextPresenter instances for Dagger. It keeps one members injector and six providers.
 * Each get() takes one value from every provider in constructor order (model, view, error handler,
 * Application, image loader, app manager), builds a new presenter with them, and then runs member
 * injection on it. Whether these values are shared or new depends on each provider's own scope;
 * this factory keeps no cache.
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

import meltetec.photomark.mvp.contract.ETextContract;

public final class ETextPresenter_Factory implements Factory<ETextPresenter> {
  /**
   * Runs after construction, so fields and methods injected by it are not available inside the
   * ETextPresenter constructor.
   */
  private final MembersInjector<ETextPresenter> eTextPresenterMembersInjector;

  private final Provider<ETextContract.Model> modelProvider;

  private final Provider<ETextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ETextPresenter_Factory(
      MembersInjector<ETextPresenter> eTextPresenterMembersInjector,
      Provider<ETextContract.Model> modelProvider,
      Provider<ETextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks a provider only when assertions are enabled. Otherwise a null is stored
    // and only fails on the first get().
    assert eTextPresenterMembersInjector != null;
    this.eTextPresenterMembersInjector = eTextPresenterMembersInjector;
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
  public ETextPresenter get() {
    // Builds a new presenter on every call. In Dagger, a scope such as one per activity comes from
    // a provider that wraps this factory, not from this method.
    return MembersInjectors.injectMembers(eTextPresenterMembersInjector, new ETextPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface that Dagger
   * components store.
   */
  public static Factory<ETextPresenter> create(
      MembersInjector<ETextPresenter> eTextPresenterMembersInjector,
      Provider<ETextContract.Model> modelProvider,
      Provider<ETextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ETextPresenter_Factory(eTextPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
