/*
 * Builds BrushPresenter instances for Dagger. Each get() call takes one value from each of six
 * Providers and passes them to the BrushPresenter constructor. It then lets a MembersInjector set
 * the new object's injected members, and returns it. The injector and providers are set once in
 * the constructor, reached directly or through create, and never change afterwards.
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

import meltetec.photomark.mvp.contract.BrushContract;

public final class BrushPresenter_Factory implements Factory<BrushPresenter> {
  /**
   * Applied to every presenter made in get(), after its constructor has run, to set the injected
   * fields and methods.
   */
  private final MembersInjector<BrushPresenter> brushPresenterMembersInjector;

  private final Provider<BrushContract.Model> modelProvider;

  private final Provider<BrushContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the injector and six providers. Java assertions check them for null only when
   * assertions are enabled; otherwise a null is kept and fails only when get() uses it.
   */
  public BrushPresenter_Factory(
      MembersInjector<BrushPresenter> brushPresenterMembersInjector,
      Provider<BrushContract.Model> modelProvider,
      Provider<BrushContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    assert brushPresenterMembersInjector != null;
    this.brushPresenterMembersInjector = brushPresenterMembersInjector;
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
  public BrushPresenter get() {
    // Each call builds a fresh BrushPresenter, so calls share no instance unless a caller keeps
    // one. The providers are called in argument order, from the model down to AppManager. Member
    // injection follows construction, so injected members are unset inside the constructor.
    return MembersInjectors.injectMembers(
        brushPresenterMembersInjector,
        new BrushPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerProvider.get(),
            mApplicationProvider.get(),
            mImageLoaderProvider.get(),
            mAppManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but hands back the Factory<BrushPresenter> interface, so
   * callers need only that type.
   */
  public static Factory<BrushPresenter> create(
      MembersInjector<BrushPresenter> brushPresenterMembersInjector,
      Provider<BrushContract.Model> modelProvider,
      Provider<BrushContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BrushPresenter_Factory(
        brushPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
