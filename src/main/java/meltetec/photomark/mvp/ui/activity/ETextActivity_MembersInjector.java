/*
 * Lets Dagger fill in an ETextActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.ETextPresenter;

public final class ETextActivity_MembersInjector implements MembersInjector<ETextActivity> {
  private final Provider<ETextPresenter> mPresenterProvider;

  public ETextActivity_MembersInjector(Provider<ETextPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ETextActivity> create(
      Provider<ETextPresenter> mPresenterProvider) {
    return new ETextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ETextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
