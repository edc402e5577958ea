/*
 * Lets Dagger fill in an EMarkActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.EMarkPresenter;

public final class EMarkActivity_MembersInjector implements MembersInjector<EMarkActivity> {
  private final Provider<EMarkPresenter> mPresenterProvider;

  public EMarkActivity_MembersInjector(Provider<EMarkPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EMarkActivity> create(
      Provider<EMarkPresenter> mPresenterProvider) {
    return new EMarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EMarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
