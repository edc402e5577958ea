/*
 * Lets Dagger fill in a Mark2Activity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.Mark2Presenter;

public final class Mark2Activity_MembersInjector implements MembersInjector<Mark2Activity> {
  private final Provider<Mark2Presenter> mPresenterProvider;

  public Mark2Activity_MembersInjector(Provider<Mark2Presenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mark2Activity> create(
      Provider<Mark2Presenter> mPresenterProvider) {
    return new Mark2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mark2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
