/*
 * Dagger factory that builds EMChildPresenter. Each get() takes one value from each of six
 * providers, passes them to the constructor in parameter order, and then runs members injection on
 * the new instance. create is a static shortcut to the constructor, so callers can hold the result
 * as a plain Factory.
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

import meltetec.photomark.mvp.contract.EMChildContract;

public final class EMChildPresenter_Factory implements Factory<EMChildPresenter> {
  /**
   * Applied after construction, so any fields or methods it injects see a fully built presenter.
   */
  private final MembersInjector<EMChildPresenter> eMChildPresenterMembersInjector;

  private final Provider<EMChildContract.Model> modelProvider;

  private final Provider<EMChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EMChildPresenter_Factory(
      MembersInjector<EMChildPresenter> eMChildPresenterMembersInjector,
      Provider<EMChildContract.Model> modelProvider,
      Provider<EMChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later in get().
    assert eMChildPresenterMembersInjector != null;
    this.eMChildPresenterMembersInjector = eMChildPresenterMembersInjector;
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
  public EMChildPresenter get() {
    // Every call builds a new presenter and asks every provider again, so how many instances exist
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(
        eMChildPresenterMembersInjector,
        new EMChildPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * This takes the same seven arguments in the same order as the constructor and only forwards
   * them.
   */
  public static Factory<EMChildPresenter> create(
      MembersInjector<EMChildPresenter> eMChildPresenterMembersInjector,
      Provider<EMChildContract.Model> modelProvider,
      Provider<EMChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EMChildPresenter_Factory(
        eMChildPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
