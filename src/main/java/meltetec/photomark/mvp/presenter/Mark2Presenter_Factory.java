/*
 * Builds Mark2Presenter instances for dependency injection. The constructor or create stores a
 * members injector plus one provider per presenter constructor argument. Each get() pulls a value
 * from every provider, calls the presenter's constructor with them, and runs the members injector
 * on the new object before returning it. Nothing is cached here, so every get() call yields a new
 * presenter.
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

import meltetec.photomark.mvp.contract.Mark2Contract;

public final class Mark2Presenter_Factory implements Factory<Mark2Presenter> {
  private final MembersInjector<Mark2Presenter> mark2PresenterMembersInjector;

  private final Provider<Mark2Contract.Model> modelProvider;

  private final Provider<Mark2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The assert checks run only when Java assertions are enabled. Otherwise a null provider is
   * stored as is and fails later, at get().
   */
  public Mark2Presenter_Factory(
      MembersInjector<Mark2Presenter> mark2PresenterMembersInjector,
      Provider<Mark2Contract.Model> modelProvider,
      Provider<Mark2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert mark2PresenterMembersInjector != null;
    this.mark2PresenterMembersInjector = mark2PresenterMembersInjector;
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
  public Mark2Presenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the later ones are not called and no presenter is built. Members injection runs only
    // after construction, so the constructor cannot see injected fields.
    return MembersInjectors.injectMembers(mark2PresenterMembersInjector, new Mark2Presenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, with the result typed as
   * Factory<Mark2Presenter>.
   */
  public static Factory<Mark2Presenter> create(
      MembersInjector<Mark2Presenter> mark2PresenterMembersInjector,
      Provider<Mark2Contract.Model> modelProvider,
      Provider<Mark2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new Mark2Presenter_Factory(mark2PresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
