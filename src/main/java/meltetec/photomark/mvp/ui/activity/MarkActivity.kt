/*
 * A photo-marking screen that pages through the image files named in the launching intent and
 * keeps a "current / total" counter in step with the pager. It also hosts two horizontal lists
 * whose adapters the presenter supplies through setHandleAdapter and setAdapter. initData builds
 * the pager, restores the position and sets up both lists before starting the presenter with
 * initOperation. Afterwards the presenter reads state back through the view methods (pager,
 * adapter, position, request code) and reacts to clicks, results and destruction. The multi and
 * single mode buttons switch one selected TextView and whether the pager can be swiped.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import java.io.File

import kotlinx.android.synthetic.main.activity_mark.*

import meltetec.photomark.R
import meltetec.photomark.app.utils.ImageUtils
import meltetec.photomark.di.component.DaggerMarkComponent
import meltetec.photomark.di.module.MarkModule
import meltetec.photomark.mvp.contract.MarkContract
import meltetec.photomark.mvp.presenter.MarkPresenter
import meltetec.photomark.mvp.ui.adapter.ImagePagerAdapter
import meltetec.photomark.mvp.ui.widget.HackyViewPager

class MarkActivity : BaseActivity<MarkPresenter>(), MarkContract.View, ViewPager.OnPageChangeListener,
    View.OnClickListener {

  @BindView(R.id.mBatchFl) @JvmField var mBatchFl: FrameLayout? = null
  var mAdapter: ImagePagerAdapter? = null
  /**
   * Set by the presenter, then sent along as the "requestCode" extra and used as the result code
   * in launchActivity.
   */
  private var requestCode: Int = 0
  private var displayHeight: Int = 0
  private val STATE_POSITION = "STATE_POSITION"
  /**
   * Starts as the intent's index, is replaced by the saved index when the activity is recreated,
   * and is then updated by onPageSelected.
   */
  private var pagerPosition: Int = 0
  var mPager: HackyViewPager? = null
  var handler = Handler()
  var curMode: TextView? = null
  private var smallImageBackground: Bitmap? = null//默认背景图片
  /**
   * Makes the quickCode auto-click in onWindowFocusChanged run only on the first gain of focus,
   * not after dialogs or returning from other screens.
   */
  var isFirst: Boolean = true


  /**
   * Butter Knife routes the four ids here, so any new button must be added both to the annotation
   * and to the when.
   */
  @OnClick(R.id.mark_save, R.id.iv_close_button, R.id.mark_mul, R.id.mark_single) override fun onClick(v: View) {
    when (v.id) {
      R.id.iv_close_button -> killMyself()
      R.id.mark_save -> mPresenter.savePicture()
      R.id.mark_mul -> setMul()
      R.id.mark_single -> setSingle()
    }
  }

  /**
   * 配置列表
   */
  fun configureRecycleView() {
    // Both lists scroll sideways and need their layout manager before an adapter can lay out
    // items.
    mark_handle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    mark_handle.setHasFixedSize(true)
    mark_handle.itemAnimator = DefaultItemAnimator()

    mark_self_res.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    mark_self_res.setHasFixedSize(true)
    mark_self_res.itemAnimator = DefaultItemAnimator()

  }

  override fun setHandleAdapter(adapter: DefaultAdapter<*>?) {
    mark_handle.adapter = adapter
  }

  override fun setAdapter(adapter: DefaultAdapter<*>?) {
    mark_self_res.adapter = adapter
  }

  override fun getActivity(): Activity {
    return this
  }

  override fun getImagePagerAdapter(): ImagePagerAdapter? {
    return mAdapter
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Read back in initData on recreation, where it takes priority over the intent's
    // EXTRA_IMAGE_INDEX.
    outState.putInt(STATE_POSITION, mPager?.currentItem!!)
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(index: Int) {
    // The index is zero-based, so selecting page 0 of 5 passes 1 and 5 to the count string.
    mark_count.text = getString(R.string.count, index + 1, mPager?.adapter!!.count)
    pagerPosition = index
  }

  override fun getRequestCode(): Int = requestCode

  override fun setRequestCode(requestCode: Int) {
    this.requestCode = requestCode
  }

  override fun showResBar() {
    if (!mark_self_res.isShown) {
      mark_self_res.visibility = View.VISIBLE
    }
  }

  override fun hideResBar() {
    // INVISIBLE keeps the bar's space in the layout, so other views do not shift when it hides.
    if (mark_self_res.isShown) {
      mark_self_res.visibility = View.INVISIBLE
    }
  }

  override fun isShowResBar(): Boolean {
    return mark_self_res.isShown
  }

  override fun pagerPoi(): Int {
    return pagerPosition
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    mPresenter.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Clears the old mode's selected state first, so only one of the two buttons is ever selected.
   */
  override fun setMul() {
    if (curMode != null) {
      curMode?.isSelected = false
    }
    curMode = mark_mul
    curMode?.isSelected = true
    mark_mul.setTextColor(resources.getColor(R.color.black_1_c))
    mark_single.setTextColor(Color.WHITE)
    // Multi mode lets the user swipe between pages, while setSingle turns swiping off to stay on
    // one image.
    pager_hv.setScroll(true)
  }

  override fun setSingle() {
    if (curMode != null) {
      curMode?.isSelected = false
    }
    curMode = mark_single
    curMode?.isSelected = true
    mark_mul.setTextColor(Color.WHITE)
    mark_single.setTextColor(resources.getColor(R.color.black_1_c))
    pager_hv.setScroll(false)
  }

  override fun onDestroy() {
    // The presenter is shut down and recycled before super.onDestroy tears the activity down.
    mPresenter.onDestroy()
    mPresenter.recycle()
    super.onDestroy()
  }

  override fun getViewPager(): ViewPager {
    return mPager!!
  }

  companion object {
    const val EXTRA_IMAGE_URLS = "image_urls"
    const val EXTRA_IMAGE_INDEX = "image_index"

  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Works from the optional "quickCode" extra: if it is -1 or missing, nothing is clicked.
    if (isFirst && hasFocus) {
      isFirst = false
      val quickCode: Int = intent.getIntExtra("quickCode", -1)
      if (quickCode > -1) {
        mark_handle.layoutManager.scrollToPosition(quickCode)
        handler.postDelayed({
          // getChildAt indexes the children now attached, so the code is capped at the last one.
          // With quickCode 7 and 5 children, child 4 is clicked. The 1000 ms delay gives the list
          // time to scroll and lay out first.
          if (quickCode >= mark_handle.childCount) {
            mark_handle.getChildAt(mark_handle.childCount - 1).performClick()
          } else {
            mark_handle.getChildAt(quickCode).performClick()
          }

        }, 1000)
      }
    }
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onStop() {
    super.onStop()

  }

  override fun onLowMemory() {
    super.onLowMemory()

  }

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerMarkComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .markModule(MarkModule(this))
            .build()
            .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_mark
  }

  override fun initData(savedInstanceState: Bundle?) {
    pagerPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0)
    // The array of file paths drives both the pager adapter and the thumbnail load below.
    val urls = intent.getStringArrayExtra(EXTRA_IMAGE_URLS)!!
    mPager = findViewById<View>(R.id.pager_hv) as HackyViewPager
    mAdapter = ImagePagerAdapter(this, supportFragmentManager, urls)
    mPager!!.adapter = mAdapter
    mark_count.text = getString(R.string.count, 1, mPager!!.adapter!!.count)
    mPager!!.addOnPageChangeListener(this)
    if (savedInstanceState != null) {
      pagerPosition = savedInstanceState.getInt(STATE_POSITION)
    }
    mPager!!.currentItem = pagerPosition

    //获取缩略图
    ImageUtils.asyncLoadSmallImage(this, Uri.fromFile(File(urls[0])), ImageUtils.LoadImageCallback {
      // The callback fills the field later, so code reading smallImageBackground can find it still
      // null.
      smallImageBackground = it
    })

    // The layout managers are set before the presenter is started.
    configureRecycleView()
    mPresenter.initOperation()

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
    // MaterialActivity reads this extra to choose its headline and category.
    intent.putExtra("requestCode", requestCode)
    startActivityForResult(intent, requestCode)
    overridePendingTransition(R.anim.push_bottom_in, R.anim.push_top_out)

  }

  override fun killMyself() {
    finish()
  }


}
