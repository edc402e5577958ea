/*
 * Launch screen that waits one second after initData and then moves to the home screen, unless it
 * is already finishing.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.UiUtils

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerSplashComponent
import meltetec.photomark.di.module.SplashModule
import meltetec.photomark.mvp.contract.SplashContract
import meltetec.photomark.mvp.presenter.SplashPresenter

/**
 * The launcher: shows the splash screen for a moment, then the home screen.
 */
class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the presenter from a component built on the app component and a SplashModule that
        // holds this view.
        DaggerSplashComponent.builder().appComponent(appComponent).splashModule(SplashModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun initData(savedInstanceState: Bundle?) {
        // Posting to the decor view runs the delay on the main thread, and the activity stays
        // referenced until the callback fires 1000 ms later.
        window.decorView.postDelayed({
            // If the user left during the delay, isFinishing is true, and MainActivity is not
            // started behind their back.
            if (!isFinishing) {
                launchActivity(Intent(this, MainActivity::class.java))
                // Finishing right after the launch takes the splash off the back stack, so back
                // from the home screen does not return here.
                killMyself()
            }
        }, 1000)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) = UiUtils.snackbarText(message)

    override fun launchActivity(intent: Intent) = startActivity(intent)

    override fun killMyself() = finish()
}
