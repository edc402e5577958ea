/*
 * Runs the home screen's banner: it shows an empty banner at once, then loads banner data from the
 * model and passes the image list to the view. The banners field keeps the loaded entries in the
 * same order as the images shown, so a click position can be matched back to its entry to decide
 * whether to open a link or start marking. The injected helpers are released in onDestroy.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application
import android.content.Intent

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader
import com.youth.banner.listener.OnBannerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import meltetec.photomark.app.utils.RxUtils
import meltetec.photomark.mvp.contract.MainContract
import meltetec.photomark.mvp.model.api.service.WebManager
import meltetec.photomark.mvp.model.entity.Banner
import meltetec.photomark.mvp.model.entity.BaseJson
import meltetec.photomark.mvp.ui.activity.SaveActivity

@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model,
                                        rootView: MainContract.View,
                                        private var mErrorHandler: RxErrorHandler?,
                                        private var mApplication: Application?,
                                        private var mImageLoader: ImageLoader?,
                                        private var mAppManager: AppManager?)
    : BasePresenter<MainContract.Model, MainContract.View>(model, rootView), OnBannerListener {

    /**
     * Kept in the same order as the images passed to updateBanner, so a click position indexes
     * straight into it.
     */
    private var banners: List<Banner> = arrayListOf()

    companion object {
        val COLLAGE = 1001
        val COLLAGE_REQUEST_CODE = 2001
    }

    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }

    override fun OnBannerClick(position: Int) {
        when (banners[position].type) {
            // Type 1 opens the entry's link in the current activity, which needs mAppManager still
            // set. Type 2 hands off to the view, and any other type does nothing.
            1 -> WebManager.getInstance().goWeb(mAppManager!!.currentActivity, banners[position].link)
            2 -> mRootView.clickMark()
        }
    }

    fun initBanner() {
        // Shows an empty banner first, so the view has content while the request is in flight.
        mRootView.loadBanner(arrayListOf())
        requestBanner()
    }

    private fun requestBanner() {
        // RetryWithDelay(2, 3) retries a failed request up to 2 times with 3 seconds between
        // tries. bindToLifecycle ties the subscription to the view's lifecycle, and errors go to
        // mErrorHandler.
        mModel.getBanners().subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose<BaseJson<List<Banner>>>(RxUtils.bindToLifecycle<BaseJson<List<Banner>>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Banner>>>(mErrorHandler!!) {
                    override fun onNext(result: BaseJson<List<Banner>>) {
                        // A null data field becomes an empty list, which clears the banners and
                        // their click targets.
                        banners = result.data ?: arrayListOf()
                        mRootView.updateBanner(banners.map { it.img })
                    }
                })
    }

    fun targetActivity(): Class<*> = SaveActivity::class.java

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
