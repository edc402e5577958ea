/*
 * Lets Dagger fill in a SaveActivity. The provider kept by create or by the constructor is handed,
 * with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.SavePresenter;

public final class SaveActivity_MembersInjector implements MembersInjector<SaveActivity> {
  private final Provider<SavePresenter> mPresenterProvider;

  public SaveActivity_MembersInjector(Provider<SavePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaveActivity> create(
      Provider<SavePresenter> mPresenterProvider) {
    return new SaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
