/*
 * A material picker that shows a two-column staggered grid of materials, with a vertical list of
 * types beside it, both filled by adapters from the presenter. initData maps the incoming
 * "requestCode" extra to a headline and a presenter classify value, then asks for types.
 * Pull-to-refresh calls requestMaterials(true) and scrolling to the end calls
 * requestMaterials(false) through Paginate. The presenter reports progress through startLoadMore,
 * endLoadMore and setHasMoreData, and the Paginate callbacks read those flags to decide whether to
 * ask for the next page.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View

import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils
import com.paginate.Paginate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_material.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerMaterialComponent
import meltetec.photomark.di.module.MaterialModule
import meltetec.photomark.mvp.contract.MaterialContract
import meltetec.photomark.mvp.presenter.MaterialPresenter

import timber.log.Timber

class MaterialActivity : BaseActivity<MaterialPresenter>(), MaterialContract.View, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    mPresenter.requestMaterials(true)
  }

  @OnClick(R.id.back_iv)
  override fun onClick(v: View) {
    when (v.id) {
      R.id.back_iv -> killMyself()
    }
  }

  private var mPaginate: Paginate? = null
  private var isLoadingMore: Boolean = false
  /**
   * This is the inverse of the presenter's last hasMore value, returned to Paginate by
   * hasLoadedAllItems.
   */
  private var loadedAll: Boolean = true

  /**
   * 配置列表
   */
  private fun initRecycleView() {
    poster_srl.setOnRefreshListener(this)
    // Two vertical columns with staggered item heights.
    UiUtils.configRecycleView(poster_rv, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
  }

  override fun setAdapter(adapter: DefaultAdapter<*>) {
    poster_rv.adapter = adapter
    // Refresh and pagination are wired only once the grid has its adapter, since Paginate attaches
    // to poster_rv.
    initRecycleView()
    initPaginate()
  }

  override fun setTypeAdapter(adapter: DefaultAdapter<*>) {
    poster_type_rv.adapter = adapter
    UiUtils.configRecycleView(poster_type_rv, LinearLayoutManager(this,
                                                                  LinearLayoutManager.VERTICAL, false))
  }

  override fun getActivity(): Activity {
    return this
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    mPresenter.onActivityResult(requestCode, resultCode, data)
  }

  override fun clickFirstType() {
    // This simulates a tap on the first visible type row, and does nothing while the list has no
    // attached rows.
    if (poster_type_rv.childCount > 0) {
      poster_type_rv.getChildAt(0).performClick()
    }
  }

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerMaterialComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .materialModule(MaterialModule(this))
            .build()
            .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_material
  }

  override fun initData(savedInstanceState: Bundle?) {
    val handle = resources.getStringArray(R.array.handle)
    // The mapping is 2 to classify 2, 3 to classify 0 and 4 to classify 1. Any other code leaves
    // the headline and classify unchanged, but types are still requested.
    when (intent.getIntExtra("requestCode", 0)) {
      2 -> {
        headline.text = handle[2]
        mPresenter.classify = 2
      }
      3 -> {
        headline.text = handle[3]
        mPresenter.classify = 0
      }
      4 -> {
        headline.text = handle[4]
        mPresenter.classify = 1
      }
    }
    mPresenter.requestType()
  }

  override fun showLoading() {
    Timber.tag(TAG).w("showLoading")
    // The refresh spinner is set through observeOn(mainThread), so this runs on the main thread
    // whichever thread calls it.
    Observable
            .just(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              poster_srl.isRefreshing = true
            }
  }

  override fun hideLoading() {
    Timber.tag(TAG).w("hideLoading")
    poster_srl.isRefreshing = false
  }

  override fun showMessage(message: String) {
    Preconditions.checkNotNull(message)
    UiUtils.snackbarText(message)
  }

  override fun launchActivity(intent: Intent) {
    Preconditions.checkNotNull(intent)
    // The request code comes from the presenter, so its onActivityResult can match the reply.
    startActivityForResult(intent,mPresenter.requestCode)
  }

  override fun killMyself() {
    finish()
  }

  override fun startLoadMore() {
    isLoadingMore = true
  }

  override fun endLoadMore() {
    isLoadingMore = false
  }

  override fun setHasMoreData(hasMore: Boolean) {
    // Paginate's loading row is shown or hidden at the same time.
    loadedAll = !hasMore
    mPaginate?.setHasMoreDataToLoad(hasMore)
  }

  /**
   * Load-more is suppressed while isLoadingMore is set between startLoadMore and endLoadMore.
   * hasLoadedAllItems reports the end once a page came back empty.
   */
  private fun initPaginate() {
    if (mPaginate == null) {
      val callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
          // Set at once: startLoadMore comes a message later, after the next scroll could ask again.
          isLoadingMore = true
          mPresenter.requestMaterials(false)
        }

        override fun isLoading(): Boolean {
          return isLoadingMore
        }

        override fun hasLoadedAllItems(): Boolean {
          return loadedAll
        }
      }

      // A threshold of 0 asks for more only when the last item comes into view.
      mPaginate = Paginate.with(poster_rv, callbacks).setLoadingTriggerThreshold(0).build()
      // The loading row stays hidden until the presenter reports more data through setHasMoreData.
      mPaginate?.setHasMoreDataToLoad(false)
    }
  }

  override fun onDestroy() {
    // View holders are released while the lists still exist, and the Paginate reference is dropped
    // after teardown.
    DefaultAdapter.releaseAllHolder(poster_rv)
    DefaultAdapter.releaseAllHolder(poster_type_rv)
    super.onDestroy()
    mPaginate = null
  }
}
