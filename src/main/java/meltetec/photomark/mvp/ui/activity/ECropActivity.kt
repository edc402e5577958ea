/*
 * Crop screen: it loads a downsampled copy of the image file named by the "crop" extra into
 * ecrop_civ. OK hands that view to the presenter to crop, and cancel closes the screen. The View
 * exposes the activity itself, so the presenter can use it as a FragmentActivity.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View

import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_ecrop.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerECropComponent
import meltetec.photomark.di.module.ECropModule
import meltetec.photomark.mvp.contract.ECropContract
import meltetec.photomark.mvp.presenter.ECropPresenter

class ECropActivity : BaseActivity<ECropPresenter>(), ECropContract.View, View.OnClickListener {
    /**
     * Cancel finishes immediately; OK leaves closing and any result to the presenter.
     */
    @OnClick(R.id.ecrop_cancel, R.id.ecrop_ok)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ecrop_cancel-> {
                killMyself()
            }
            R.id.ecrop_ok -> {
                mPresenter.cropImage(ecrop_civ)
            }
        }
    }

    /**
     * Returns this activity as the FragmentActivity the contract asks for.
     */
    override fun getActivity(): FragmentActivity {
        return this
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerECropComponent
            .builder()
            .appComponent(appComponent)
            .eCropModule(ECropModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ecrop
    }

    override fun initData(savedInstanceState: Bundle?) {
        // BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2. Each side is
        // halved, so a 4000x3000 file decodes to 2000x1500, a quarter of the pixels. The crop
        // therefore works on this reduced bitmap. If the extra is missing or the file can't be
        // decoded, decodeFile returns null and the view is given no image.
        val option = BitmapFactory.Options()
        option.inSampleSize = 3
        ecrop_civ.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("crop"), option))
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
    }

}
