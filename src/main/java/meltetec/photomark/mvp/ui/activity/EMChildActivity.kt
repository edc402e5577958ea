/*
 * Hosts a grid of options whose adapter, layout, height and optional opacity slider are all
 * supplied by EMChildPresenter through the contract methods, so the activity only owns the views.
 * initData sets the layout and then hands the launch Intent to the presenter, which calls back
 * into setAdapter, configRecycleView, setHeight_rv and showOpacity as needed. The presenter's
 * receiver is registered only between onResume and onPause. Closing via back, tapping the spacer
 * area or killMyself all end in the same bottom-slide animation.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.SeekBar

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_emchild.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerEMChildComponent
import meltetec.photomark.di.module.EMChildModule
import meltetec.photomark.mvp.contract.EMChildContract
import meltetec.photomark.mvp.presenter.EMChildPresenter

/**
 * watermark style chosen Class
 */
class EMChildActivity : BaseActivity<EMChildPresenter>(), View.OnClickListener, EMChildContract.View {


    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        emc_rv.adapter = adapter
    }

    override fun configRecycleView(spanCount: Int, orientation: Int) {
        UiUtils.configRecycleView(emc_rv, GridLayoutManager(this, spanCount, orientation, false))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emc_space -> killMyself()
        }
    }

    /**
     * The opacity row stays hidden unless the presenter calls this, and every slider change then
     * goes straight to the presenter's listener.
     */
    override fun showOpacity(listener: SeekBar.OnSeekBarChangeListener?) {
        emc_op_ll?.visibility = View.VISIBLE
        emc_sb?.setOnSeekBarChangeListener(listener)
    }

    override fun setHeight_rv(height: Int) {
        emc_rv.layoutParams.height = height
    }

    /**
     * Registering here and unregistering in onPause keeps the receiver active only while the
     * screen is in the foreground, so the two calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.unregisterReceiver()
    }

    override fun onBackPressed() {
        // Back goes through killMyself instead of the default, so it plays the same exit animation
        // as tapping the spacer.
        killMyself()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEMChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .eMChildModule(EMChildModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0 //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The layout has to be set before presenter.init, because init calls back into methods
        // that touch emc_rv and the other views from this layout.
        setContentView(R.layout.activity_emchild)
        mPresenter.init(intent)
        emc_space.setOnClickListener(this)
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
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
    }
}
