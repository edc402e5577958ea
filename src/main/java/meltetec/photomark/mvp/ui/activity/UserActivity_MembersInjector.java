/*
 * Lets Dagger fill in a UserActivity. The provider kept by create or by the constructor is handed,
 * with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.UserPresenter;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new UserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
