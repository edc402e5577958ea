/*
 * Builds ECropPresenter instances for Dagger. Each get() call takes one value from each of six
 * Providers and passes them to the ECropPresenter constructor. It then runs a MembersInjector on
 * the new object to set its injected members, and returns it. The injector and providers are set
 * once through the constructor, directly or via create, and stay fixed.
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

import meltetec.photomark.mvp.contract.ECropContract;

public final class ECropPresenter_Factory implements Factory<ECropPresenter> {
  /**
   * Applied to every presenter made in get(), after its constructor has run, to set the injected
   * fields and methods.
   */
  private final MembersInjector<ECropPresenter> eCropPresenterMembersInjector;

  private final Provider<ECropContract.Model> modelProvider;

  private final Provider<ECropContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the injector and six providers. The asserts reject null only with Java assertions
   * enabled; otherwise a null is stored and fails later, inside get().
   */
  public ECropPresenter_Factory(
      MembersInjector<ECropPresenter> eCropPresenterMembersInjector,
      Provider<ECropContract.Model> modelProvider,
      Provider<ECropContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert eCropPresenterMembersInjector != null;
    this.eCropPresenterMembersInjector = eCropPresenterMembersInjector;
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
  public ECropPresenter get() {
    // Each call creates a new ECropPresenter, so calls share no instance unless a caller keeps
    // one. Provider values are taken in argument order, from the model to AppManager. Members are
    // injected only after construction, so they are unset while the constructor runs.
    return MembersInjectors.injectMembers(
        eCropPresenterMembersInjector,
        new ECropPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory<ECropPresenter> interface, so callers
   * depend only on that type.
   */
  public static Factory<ECropPresenter> create(
      MembersInjector<ECropPresenter> eCropPresenterMembersInjector,
      Provider<ECropContract.Model> modelProvider,
      Provider<ECropContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ECropPresenter_Factory(
        eCropPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
