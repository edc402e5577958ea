/*
 * Lets Dagger fill in an ECropActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no presenter is requested before
 * injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.ECropPresenter;

public final class ECropActivity_MembersInjector implements MembersInjector<ECropActivity> {
  private final Provider<ECropPresenter> mPresenterProvider;

  public ECropActivity_MembersInjector(Provider<ECropPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ECropActivity> create(
      Provider<ECropPresenter> mPresenterProvider) {
    return new ECropActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ECropActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
