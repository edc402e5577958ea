/*
 * Lets Dagger fill in an ArrowActivity. The provider stored by create or by the constructor is
 * passed, together with the activity, to the BaseActivity injector, so no presenter is requested
 * before injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.ArrowPresenter;

public final class ArrowActivity_MembersInjector implements MembersInjector<ArrowActivity> {
  private final Provider<ArrowPresenter> mPresenterProvider;

  public ArrowActivity_MembersInjector(Provider<ArrowPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrowActivity> create(
      Provider<ArrowPresenter> mPresenterProvider) {
    return new ArrowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
