/*
 * Lets Dagger fill in a MaterialActivity. The provider kept by create or by the constructor is
 * handed, with the activity, to the BaseActivity injector, so no MaterialPresenter is requested
 * before injectMembers runs.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.MaterialPresenter;

public final class MaterialActivity_MembersInjector implements MembersInjector<MaterialActivity> {
  private final Provider<MaterialPresenter> mPresenterProvider;

  public MaterialActivity_MembersInjector(Provider<MaterialPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialActivity> create(
      Provider<MaterialPresenter> mPresenterProvider) {
    return new MaterialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
