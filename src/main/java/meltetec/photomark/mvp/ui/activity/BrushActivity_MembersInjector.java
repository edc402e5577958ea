/*
 * Lets Dagger fill in a BrushActivity. The stored BrushPresenter provider goes, together with the
 * activity, to the BaseActivity injector, so the presenter is not requested when this injector is
 * built, only when injectMembers is called.
 */
package meltetec.photomark.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import meltetec.photomark.mvp.presenter.BrushPresenter;

public final class BrushActivity_MembersInjector implements MembersInjector<BrushActivity> {
  private final Provider<BrushPresenter> mPresenterProvider;

  public BrushActivity_MembersInjector(Provider<BrushPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrushActivity> create(
      Provider<BrushPresenter> mPresenterProvider) {
    return new BrushActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
