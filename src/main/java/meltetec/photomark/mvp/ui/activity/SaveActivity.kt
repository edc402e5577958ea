/*
 * Result screen that shows a list of saved picture paths. After Dagger injection, initData
 * connects the back button to finishing and passes the "pictures" string list from the launching
 * intent, together with the target view, to the presenter.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_save.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerSaveComponent
import meltetec.photomark.di.module.SaveModule
import meltetec.photomark.mvp.contract.SaveContract
import meltetec.photomark.mvp.presenter.SavePresenter

/**
 * Shows the pictures a mark editor saved ("pictures"; "saveCode" 2 when Mark2Activity saved them).
 */
class SaveActivity : BaseActivity<SavePresenter>(), SaveContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, since mPresenter comes from this injection.
        DaggerSaveComponent
                .builder()
                .appComponent(appComponent)
                .saveModule(SaveModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_save
    }

    override fun initData(savedInstanceState: Bundle?) {
        // save_back and save_pictures are Kotlin synthetic lookups into activity_save, so they
        // resolve only while that layout is the content view.
        save_back.setOnClickListener { killMyself() }
        // getStringArrayListExtra returns null when the intent has no "pictures" extra, and that
        // null is passed on to showPictures unchanged.
        mPresenter.showPictures(save_pictures, intent.getStringArrayListExtra("pictures"))
    }

    /**
     * Returns this instance for SaveContract.View callers that need an Activity.
     */
    override fun getActivity(): Activity {
        return this
    }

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
        // Goes through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
