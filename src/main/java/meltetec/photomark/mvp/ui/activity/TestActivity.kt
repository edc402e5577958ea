/*
 * Test screen view that gets its presenter through Dagger and leaves every MVP view callback
 * minimal: no layout id, no data setup, and no loading indicator.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.UiUtils

import meltetec.photomark.di.component.DaggerTestComponent
import meltetec.photomark.di.module.TestModule
import meltetec.photomark.mvp.contract.TestContract
import meltetec.photomark.mvp.presenter.TestPresenter

class TestActivity : BaseActivity<TestPresenter>(), TestContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before the presenter is used; inject fills it from the app component plus a
        // TestModule that holds this view.
        DaggerTestComponent.builder().appComponent(appComponent).testModule(TestModule(this)).build().inject(this)
    }

    /**
     * Returns 0, not a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) = UiUtils.snackbarText(message)

    /**
     * Starts the intent from this activity's own context.
     */
    override fun launchActivity(intent: Intent) = startActivity(intent)

    override fun killMyself() = finish()
}
