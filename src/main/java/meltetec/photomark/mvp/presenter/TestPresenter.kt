/*
 * Empty presenter for the test screen: only the model and view reach BasePresenter. The handler,
 * application, image loader and app manager are taken for injection and then dropped, since none
 * is declared as a property.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.mvp.contract.TestContract

@ActivityScope
class TestPresenter @Inject constructor(model: TestContract.Model, rootView: TestContract.View, handler: RxErrorHandler,
                                        application: Application, imageLoader: ImageLoader, appManager: AppManager)
    : BasePresenter<TestContract.Model, TestContract.View>(model, rootView)
