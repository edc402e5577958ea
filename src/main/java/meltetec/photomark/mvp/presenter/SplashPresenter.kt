/*
 * Presenter for the splash screen, with no behaviour of its own beyond BasePresenter, which
 * receives the model and view. The other four constructor arguments are plain parameters, not
 * properties, so nothing keeps them after construction.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.mvp.contract.SplashContract

@ActivityScope
class SplashPresenter @Inject constructor(model: SplashContract.Model, rootView: SplashContract.View, handler: RxErrorHandler,
                                        application: Application, imageLoader: ImageLoader, appManager: AppManager)
    : BasePresenter<SplashContract.Model, SplashContract.View>(model, rootView)
