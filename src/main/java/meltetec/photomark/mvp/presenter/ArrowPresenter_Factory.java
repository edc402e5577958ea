/*
 * Builds ArrowPresenter instances for Dagger. Each get() call takes one value from each of six
 * Providers and passes them to the ArrowPresenter constructor. It then hands the new object to a
 * MembersInjector to set its injected members, and returns it. The injector and providers are
 * fixed at construction, whether the constructor is called directly or through create, and are
 * never replaced.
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

import meltetec.photomark.mvp.contract.ArrowContract;

public final class ArrowPresenter_Factory implements Factory<ArrowPresenter> {
  /**
   * Applied to every presenter made in get(), after its constructor has run, to set the injected
   * fields and methods.
   */
  private final MembersInjector<ArrowPresenter> arrowPresenterMembersInjector;

  private final Provider<ArrowContract.Model> modelProvider;

  private final Provider<ArrowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the injector and six providers. The asserts check for null only when Java assertions
   * are enabled; with them off, a null is stored and fails later, when get() calls it.
   */
  public ArrowPresenter_Factory(
      MembersInjector<ArrowPresenter> arrowPresenterMembersInjector,
      Provider<ArrowContract.Model> modelProvider,
      Provider<ArrowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    assert arrowPresenterMembersInjector != null;
    this.arrowPresenterMembersInjector = arrowPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mAppManagerProvider != null;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ArrowPresenter get() {
    // Each call makes a new ArrowPresenter, so calls share no instance unless a caller keeps one.
    // Provider values are fetched in constructor-argument order, model first and AppManager last.
    // injectMembers runs only after the constructor returns, so injected members are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        arrowPresenterMembersInjector,
        new ArrowPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerProvider.get(),
            mApplicationProvider.get(),
            mImageLoaderProvider.get(),
            mAppManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory<ArrowPresenter> interface, so callers
   * depend only on that type.
   */
  public static Factory<ArrowPresenter> create(
      MembersInjector<ArrowPresenter> arrowPresenterMembersInjector,
      Provider<ArrowContract.Model> modelProvider,
      Provider<ArrowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ArrowPresenter_Factory(
        arrowPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
