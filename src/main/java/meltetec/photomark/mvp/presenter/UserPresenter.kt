/*
 * Presenter for the user screen that adds nothing to BasePresenter. The model and view are passed
 * up to the base class; the remaining four constructor arguments are ordinary parameters and are
 * not stored anywhere.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.mvp.contract.UserContract

@ActivityScope
class UserPresenter @Inject constructor(model: UserContract.Model, rootView: UserContract.View, handler: RxErrorHandler,
                                        application: Application, imageLoader: ImageLoader, appManager: AppManager)
    : BasePresenter<UserContract.Model, UserContract.View>(model, rootView)
