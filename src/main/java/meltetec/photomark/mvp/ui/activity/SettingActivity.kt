/*
 * Shows the settings screen as the view side of an MVP pair. setupActivityComponent builds a
 * Dagger component that injects the SettingPresenter. initView supplies the layout, and initData
 * sets the title and then calls the presenter's init. The presenter talks back through the
 * contract methods: setAdapter fills the RecyclerView, showMessage and launchActivity forward to
 * UiUtils, and killMyself closes the screen.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import butterknife.OnClick
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils
import kotlinx.android.synthetic.main.activity_setting.*
import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerSettingComponent
import meltetec.photomark.di.module.SettingModule
import meltetec.photomark.mvp.contract.SettingContract
import meltetec.photomark.mvp.presenter.SettingPresenter
import meltetec.photomark.mvp.ui.widget.SettingDecoration

class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, View.OnClickListener {
    /**
     * ButterKnife binds the back icon to this method.
     */
    @OnClick(R.id.back_iv)
    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.back_iv->killMyself()
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        // Every call adds another SettingDecoration on top of any already attached.
        setting_rv.addItemDecoration(SettingDecoration(this))
        UiUtils.configRecycleView(setting_rv, LinearLayoutManager(this))
        setting_rv.adapter = adapter
        // A null adapter is accepted, and the safe call then skips the refresh.
        adapter?.notifyDataSetChanged()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =R.layout.activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        headline.text = getString(R.string.setting)
        // The presenter is started after the title is set, so the header is filled before any list
        // data arrives.
        mPresenter.init()
    }

    /**
     * Loading indicators are not shown on this screen.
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
