/*
 * Presenter for the settings screen. init builds a list adapter from the setting_items string
 * array and hands it to the view, and a tap on a row calls clear with that row's position. clear
 * picks which stored material to wipe through Preferences.WMark and then shows a confirmation.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application
import android.view.View
import android.widget.TextView

import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.R
import meltetec.photomark.app.utils.Preferences
import meltetec.photomark.mvp.contract.SettingContract
import meltetec.photomark.mvp.model.entity.Label
import meltetec.photomark.mvp.model.entity.Mark
import meltetec.photomark.mvp.model.entity.Sticker

/**
 * Settings: each row clears one kind of stored material (labels, stickers, watermarks).
 */
@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View, handler: RxErrorHandler,
                                           private val mApplication: Application, imageLoader: ImageLoader, appManager: AppManager)
    : BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {

    fun init() {
        // Row order comes from the resource array, so the indexes that clear checks must match
        // that array's order.
        val adapter = object : DefaultAdapter<String>(mApplication.resources.getStringArray(R.array.setting_items).toList()) {
            override fun getHolder(v: View, viewType: Int): BaseHolder<String> = object : BaseHolder<String>(v) {
                // The cast assumes item_setting's root view is a TextView; any other root throws
                // ClassCastException.
                override fun setData(data: String, position: Int) {
                    (itemView as TextView).text = data
                }
            }

            override fun getLayoutId(viewType: Int) = R.layout.item_setting
        }
        // Only the position is used; the listener's other three arguments are ignored.
        adapter.setOnItemClickListener(DefaultAdapter.OnRecyclerViewItemClickListener<String> { _, _, _, position -> clear(position) })
        mRootView.setAdapter(adapter)
    }

    private fun clear(position: Int) {
        when (position) {
            // Index mapping: 0 clears labels and 1 clears stickers. Every other position, 2 or
            // beyond, clears watermark material and also the stored mark info.
            0 -> Preferences.WMark(Label()).clearMaterial(mApplication)
            1 -> Preferences.WMark(Sticker()).clearMaterial(mApplication)
            else -> Preferences.WMark(Mark()).run {
                clearMaterial(mApplication)
                clearMarkInfo(mApplication)
            }
        }
        // Shown after every branch, so each tap gets the same message.
        mRootView.showMessage(mApplication.getString(R.string.cleared))
    }
}
