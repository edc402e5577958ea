/*
 * Shows the images from the launch intent in a pager, with a horizontal list of edit operations
 * below it and back, save and single/multiple mode buttons. Setup waits for the first window
 * focus, when the pager has a measured height: the presenter reads the intent and builds the
 * operations, then the pager adapter gets that height and is attached. A quickCode extra makes the
 * activity open one operation about a second later. Screens launched from here carry requestCode,
 * and their results go back to the presenter.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View
import android.widget.TextView

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_mark2.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerMark2Component
import meltetec.photomark.di.module.Mark2Module
import meltetec.photomark.mvp.contract.Mark2Contract
import meltetec.photomark.mvp.presenter.Mark2Presenter
import meltetec.photomark.mvp.ui.adapter.ImagePagerAdapter

class Mark2Activity : BaseActivity<Mark2Presenter>(), Mark2Contract.View, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Matches the clicked view by reference against the four buttons wired in initMark; any other
     * view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == mark_back) {
            killMyself()
        } else if (v == mark_save) {
            mPresenter.save()
        } else if (v == mark_mul) {
            setMul()
        } else if (v == mark_single) {
            setSingle()
        }
    }


    /**
     * Registers this activity as listener for the buttons and the pager, then lets the presenter
     * read the intent before it builds the operation list.
     */
    fun initMark() {

        val views = arrayOf(mark_back, mark_save, mark_mul, mark_single)

        views.forEach {
            it.setOnClickListener(this)
        }
        mark2_vp.addOnPageChangeListener(this)
        mPresenter.initMark(intent)
        mPresenter.initOperation()
    }

    override fun getViewPager(): ViewPager {
        return mark2_vp
    }

    override fun getRequestCode(): Int {
        return requestCode
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // isFirst limits this setup to the first focus gain; later focus changes, such as
        // returning from a launched screen, would otherwise call initMark again.
        if (hasFocus && isFirst) {
            isFirst = false
            initMark()
            // By now the pager is laid out, so its height is its measured size; the adapter
            // receives it before being attached.
            mPresenter.pagerAdapter?.setVpHeight(mark2_vp.height)
            mark2_vp.setAdapter(mPresenter.pagerAdapter)
            setPoiText(0)
            val code = intent.getIntExtra("quickCode", -1)
            // Any value of 0 or more counts as a requested operation; the -1 default skips this.
            if (code > -1) {
                mark_handle.layoutManager.scrollToPosition(code)
                // give the list time to lay out its children before clicking one
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // childCount counts only the rows currently attached, so a code past them,
                        // e.g. 7 with 5 rows on screen, taps the last row instead; otherwise the
                        // presenter gets the row, the operation at that index and the code as
                        // position.
                        if (code >= mark_handle.childCount) {
                            mark_handle.getChildAt(mark_handle.childCount - 1).performClick()
                        } else {
                            mPresenter.onItemClick(mark_handle.getChildAt(code), code, mPresenter.operations[code], code)
                        }

                    }
                }, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.recycle()
    }

    /**
     * Set by the presenter through setRequestCode and reused by launchActivity; 0 until then.
     */
    private var requestCode = 0

    fun setPoiText(position: Int) {
        // The counter is 1-based and wraps on the image count: with 3 images, position 4 shows 2
        // of 3. mDatas must not be empty, because the modulo divides by its size.
        mark_count.setText(getString(R.string.count, (position % mPresenter.mDatas.size + 1), mPresenter.mDatas.size))
    }

    override fun setHandleAdapter(adapter: DefaultAdapter<*>?) {
        mark_handle.adapter = adapter
        UiUtils.configRecycleView(mark_handle, LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false))
    }

    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        TODO("not implemented")
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setPoiText(position)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getImagePagerAdapter(): ImagePagerAdapter {
        TODO("not implemented")
    }

    override fun setRequestCode(code: Int) {
        requestCode = code
    }

    override fun showResBar() {
        TODO("not implemented")
    }

    override fun hideResBar() {
        TODO("not implemented")
    }

    override fun isShowResBar(): Boolean {
        TODO("not implemented")
    }

    override fun pagerPoi(): Int {
        return mark2_vp.currentItem
    }

    /**
     * Remembers the highlighted mode button so the next switch can clear its selected state.
     */
    var curMode: TextView? = null

    /**
     * Multiple mode highlights mark_mul and calls setScroll(true) on the pager; setSingle mirrors
     * this and calls setScroll(false).
     */
    override fun setMul() {
        curMode?.setSelected(false)
        curMode = mark_mul
        curMode?.setSelected(true)

        mark_mul.setTextColor(resources.getColor(R.color.black_1_c))
        mark_single.setTextColor(Color.WHITE)
        mark2_vp.setScroll(true)
    }

    override fun setSingle() {
        curMode?.setSelected(false)
        curMode = mark_single
        curMode?.setSelected(true)

        mark_mul.setTextColor(Color.WHITE)
        mark_single.setTextColor(resources.getColor(R.color.black_1_c))
        mark2_vp.setScroll(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Created with the activity on the main thread, so the delayed quickCode click runs on the UI
     * thread.
     */
    var handler = Handler()

    var isFirst = true
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMark2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mark2Module(Mark2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mark2
    }

    override fun initData(savedInstanceState: Bundle?) {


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
        // The code travels both as an extra for the launched screen and as the
        // startActivityForResult code, so onActivityResult can hand the answer back to the
        // presenter.
        intent.putExtra("requestCode", requestCode)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_top_out)
    }

    override fun killMyself() {
        finish()
    }
}
