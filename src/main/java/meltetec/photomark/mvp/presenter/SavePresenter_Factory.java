/*
 * Supplies SavePresenter objects to Dagger, built from a members injector and six providers held
 * in final fields. Each get() call draws one value from each provider, passes them to a new
 * SavePresenter, then lets the members injector fill in the rest before returning it. create() is
 * a static wrapper around the constructor, and the factory keeps no state of its own.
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

import meltetec.photomark.mvp.contract.SaveContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePresenter_Factory implements Factory<SavePresenter> {
  // Completes each new presenter with member injection after it has been constructed.
  private final MembersInjector<SavePresenter> savePresenterMembersInjector;

  // Read on every get() call, so sharing of the model and the other dependencies is decided by
  // each provider.
  private final Provider<SaveContract.Model> modelProvider;

  private final Provider<SaveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SavePresenter_Factory(
      MembersInjector<SavePresenter> savePresenterMembersInjector,
      Provider<SaveContract.Model> modelProvider,
      Provider<SaveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java asserts do nothing unless assertions are enabled, in which case a null argument fails
    // here and not later inside get().
    assert savePresenterMembersInjector != null;
    this.savePresenterMembersInjector = savePresenterMembersInjector;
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
  public SavePresenter get() {
    // The arguments follow the constructor's order (model, view, error handler, application, image
    // loader, app manager), and the presenter returned is the one that was passed in, after
    // injection.
    return MembersInjectors.injectMembers(savePresenterMembersInjector, new SavePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Takes the constructor's arguments in the same order and exposes the result only as a Factory.
  public static Factory<SavePresenter> create(
      MembersInjector<SavePresenter> savePresenterMembersInjector,
      Provider<SaveContract.Model> modelProvider,
      Provider<SaveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SavePresenter_Factory(savePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
