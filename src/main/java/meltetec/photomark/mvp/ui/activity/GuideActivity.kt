/*
 * Guide screen view that gets its presenter from a Dagger component and keeps every MVP view
 * callback minimal: no layout id, no startup data, and no loading indicator.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.UiUtils

import meltetec.photomark.di.component.DaggerGuideComponent
import meltetec.photomark.di.module.GuideModule
import meltetec.photomark.mvp.contract.GuideContract
import meltetec.photomark.mvp.presenter.GuidePresenter

class GuideActivity : BaseActivity<GuidePresenter>(), GuideContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before the presenter is used, since inject fills it from a component built on
        // the app component plus a GuideModule that holds this view.
        DaggerGuideComponent.builder().appComponent(appComponent).guideModule(GuideModule(this)).build().inject(this)
    }

    /**
     * Returns 0 instead of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) = UiUtils.snackbarText(message)

    /**
     * Uses the activity's own startActivity, so the new screen starts from this activity's
     * context.
     */
    override fun launchActivity(intent: Intent) = startActivity(intent)

    override fun killMyself() = finish()
}
