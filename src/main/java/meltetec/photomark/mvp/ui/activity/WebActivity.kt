/*
 * Shows a web page inside this activity, with WebPresenter doing the loading. After Dagger injects
 * the presenter, initData gives it the WebView, the headline view and the launch intent, so what
 * is loaded and titled comes from that intent. Tapping the back icon finishes the activity.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils
import kotlinx.android.synthetic.main.activity_web.*
import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerWebComponent
import meltetec.photomark.di.module.WebModule
import meltetec.photomark.mvp.contract.WebContract
import meltetec.photomark.mvp.presenter.WebPresenter

/**
 * webView看网页
 */
class WebActivity : BaseActivity<WebPresenter>(), WebContract.View, View.OnClickListener {
    /**
     * Only back_iv is bound, so every click that reaches the when closes the screen.
     */
    @OnClick(R.id.back_iv)
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_iv -> killMyself()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // WebModule receives this activity as the view that the injected presenter will use.
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .webModule(WebModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter gets the views themselves as well as the intent, so it fills the page and
        // title directly.
        mPresenter.showWeb(webV, headline, intent)
    }

    /**
     * Loading callbacks do nothing here, so no progress indicator is shown.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        UiUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
