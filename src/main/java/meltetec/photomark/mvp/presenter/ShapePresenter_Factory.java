/*
 * Creates ShapePresenter objects on request from the injector. Construction only stores the
 * members injector and six providers. The work happens in get(), which pulls one value from each
 * provider in argument order and passes them to the ShapePresenter constructor. It then hands the
 * result to the members injector, which fills any injected fields before the object is returned.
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

import meltetec.photomark.mvp.contract.ShapeContract;

/**
 * Immutable after construction: all seven fields are final and set once.
 */
public final class ShapePresenter_Factory implements Factory<ShapePresenter> {
  private final MembersInjector<ShapePresenter> shapePresenterMembersInjector;

  private final Provider<ShapeContract.Model> modelProvider;

  private final Provider<ShapeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShapePresenter_Factory(
      MembersInjector<ShapePresenter> shapePresenterMembersInjector,
      Provider<ShapeContract.Model> modelProvider,
      Provider<ShapeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert guards one argument, but only when assertions are on. Otherwise nulls are stored
    // and surface on first use in get().
    assert shapePresenterMembersInjector != null;
    this.shapePresenterMembersInjector = shapePresenterMembersInjector;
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
  public ShapePresenter get() {
    // Every call constructs a new presenter, and nothing here reuses an earlier one. The providers
    // are asked in the order written, model first and app manager last.
    return MembersInjectors.injectMembers(shapePresenterMembersInjector, new ShapePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor with identical parameter order; the arguments are passed
   * through unchanged.
   */
  public static Factory<ShapePresenter> create(
      MembersInjector<ShapePresenter> shapePresenterMembersInjector,
      Provider<ShapeContract.Model> modelProvider,
      Provider<ShapeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShapePresenter_Factory(shapePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
