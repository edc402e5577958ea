/*
 * The user screen of the MVP setup. setupActivityComponent builds a Dagger component from the
 * app-wide AppComponent and a UserModule that holds this activity as its view, then injects the
 * activity's members. Most View callbacks do nothing here. Messages go to a snackbar, launches go
 * to startActivity and killMyself to finish.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.UiUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import meltetec.photomark.di.component.DaggerUserComponent
import meltetec.photomark.di.module.UserModule
import meltetec.photomark.mvp.contract.UserContract
import meltetec.photomark.mvp.presenter.UserPresenter

class UserActivity : BaseActivity<UserPresenter>(), UserContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(UserModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setAdapter(adapter: DefaultAdapter<*>?) {}

    override fun startLoadMore() {}

    override fun endLoadMore() {}

    /**
     * Each call makes a new RxPermissions bound to this activity.
     */
    override fun getRxPermissions() = RxPermissions(this)

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) = UiUtils.snackbarText(message)

    override fun launchActivity(intent: Intent) = startActivity(intent)

    override fun killMyself() = finish()
}
