/*
 * Lets Dagger fill in a MarkActivity. The provider kept by create or by the constructor is handed,
 * with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.MarkPresenter;

public final class MarkActivity_MembersInjector implements MembersInjector<MarkActivity> {
  private final Provider<MarkPresenter> mPresenterProvider;

  public MarkActivity_MembersInjector(Provider<MarkPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarkActivity> create(
      Provider<MarkPresenter> mPresenterProvider) {
    return new MarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
