/*
 * Lets Dagger fill in a ShapeActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.ShapePresenter;

public final class ShapeActivity_MembersInjector implements MembersInjector<ShapeActivity> {
  private final Provider<ShapePresenter> mPresenterProvider;

  public ShapeActivity_MembersInjector(Provider<ShapePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShapeActivity> create(
      Provider<ShapePresenter> mPresenterProvider) {
    return new ShapeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShapeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
