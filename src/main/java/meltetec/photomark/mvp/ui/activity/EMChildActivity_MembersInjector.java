/*
 * Lets Dagger fill in an EMChildActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no EMChildPresenter is requested
 * before injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.EMChildPresenter;

public final class EMChildActivity_MembersInjector implements MembersInjector<EMChildActivity> {
  private final Provider<EMChildPresenter> mPresenterProvider;

  public EMChildActivity_MembersInjector(Provider<EMChildPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EMChildActivity> create(
      Provider<EMChildPresenter> mPresenterProvider) {
    return new EMChildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EMChildActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
