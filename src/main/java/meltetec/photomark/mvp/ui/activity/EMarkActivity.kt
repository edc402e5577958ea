/*
 * Edits a watermark: the presenter builds the mark inside eM_fl from the Material passed as
 * "info", while the header shows a strip of the cropped photo behind it. Clicks either save the
 * mark, open the gallery picker for a logo, or open EMChildActivity with type 0 for background or
 * 1 for font. Every launch goes through launchActivity, which starts the screen for a result, and
 * onActivityResult hands each result back to the presenter. The header bitmap is decoded in
 * initData, blurred once on first window focus, and recycled on pause, stop or destroy.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.FastBlur
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils
import com.yancy.gallerypick.activity.GalleryPickActivity

import kotlinx.android.synthetic.main.activity_emark.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerEMarkComponent
import meltetec.photomark.di.module.EMarkModule
import meltetec.photomark.mvp.contract.EMarkContract
import meltetec.photomark.mvp.model.entity.Material
import meltetec.photomark.mvp.presenter.EMarkPresenter
import meltetec.photomark.mvp.presenter.helper.MainHelper

/**
 * Edit WaterMark
 */
class EMarkActivity : BaseActivity<EMarkPresenter>(), View.OnClickListener, EMarkContract.View {
    /**
     * Reads mPresenter on every access, so it only works after setupActivityComponent has injected
     * the presenter.
     */
    val receiver: EMarkPresenter.MarkReceiver
        get() = mPresenter.receiver

    /**
     * Sets the alpha of the whole mark container, so its background and every added view fade
     * together.
     */
    override fun alpha(alpha: Float) {
        eM_fl.alpha = alpha
    }

    @OnClick(R.id.back_iv, R.id.right, R.id.eM_bg_ll, R.id.eM_font_ll, R.id.eM_uplogo_iv)
    override fun onClick(v: View?) {
        when (v?.id) {
            // The presenter receives the eM_fl container itself, which holds the mark being
            // edited.
            R.id.right -> mPresenter.saveMark(eM_fl)

            R.id.eM_uplogo_iv -> launchActivity(Intent(this, GalleryPickActivity::class.java))

            R.id.eM_bg_ll -> launchActivity(Intent(this, EMChildActivity::class.java).putExtra("type", 0))

            R.id.eM_font_ll -> launchActivity(Intent(this, EMChildActivity::class.java).putExtra("type", 1))

            R.id.back_iv -> killMyself()
        }
    }

    override fun addView(view: View?, params: LinearLayout.LayoutParams?) {
        eM_ll.addView(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLogoEditZone() {
        eM_logo_ll.visibility = View.VISIBLE
    }

    override fun showUpLogo(bitmap: Bitmap) {
        eM_uplogo_iv.setImageBitmap(bitmap)
    }

    /**
     * isFirst makes the blur run only on the first focus gain, when the screen size can be
     * measured; later focus changes keep the drawable that is already set.
     */
    var isFirst = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isFirst) {
            isFirst = false
            // If decoding failed, or onPause already recycled and nulled bgBitmap, the let block
            // is skipped and no blur is applied.
            bgBitmap?.let { eMark_fl.setBackgroundDrawable(BitmapDrawable(FastBlur.blurBitmap(it,
                    UiUtils.getScreenWidth(this), UiUtils.dip2px(this, 135.5f)))) }
        }
    }

    override fun setMarkBackground(bitmap: Bitmap?) {
        eM_fl.setBackgroundDrawable(BitmapDrawable(bitmap))
    }

    override fun getMarkBackground(): Drawable {
        return eM_fl.background
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEMarkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .eMarkModule(EMarkModule(this))
                .build()
                .inject(this)
    }

    var bgBitmap: Bitmap? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_emark
    }

    override fun initData(savedInstanceState: Bundle?) {
        headline.setText(getString(R.string.edit_watermark))
        val tb = resources.getDrawable(R.drawable.ic_ok_tb)
        tb.setBounds(0, 0, tb.minimumWidth, tb.minimumHeight)
        right.setCompoundDrawables(tb, null, null, null)

        // The nullable cast turns a missing "info" extra into null for initMark instead of
        // throwing.
        mPresenter.initMark(eM_fl, intent.getSerializableExtra("info") as Material<*>?)

        MainHelper.getInstance().initConfig(eM_uplogo_iv, this, mPresenter, false, false)
        val opt = BitmapFactory.Options()
        // A sample size of 2 halves both dimensions, so a 1080x1920 crop decodes as 540x960, a
        // quarter of the pixels.
        opt.inSampleSize = 2
        // decodeFile returns null when the "crop" path is missing or cannot be decoded, and the
        // later steps then keep bgBitmap null.
        bgBitmap = BitmapFactory.decodeFile(intent.getStringExtra("crop"), opt)
        // keep only the middle third of the cropped image as the header background
        bgBitmap = bgBitmap?.let { Bitmap.createBitmap(it, 0, it.height / 3, it.width, it.height / 3) }
        // For a 540x960 decode, the strip starts at y=320 and is 540x320.
        eMark_fl.setBackgroundDrawable(BitmapDrawable(bgBitmap))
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
        // Both child screens and the gallery picker use the same presenter request code, so the
        // code alone does not tell which screen returned.
        startActivityForResult(intent, mPresenter.requestCode)
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_top_out)
    }

    override fun killMyself() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // The isRecycled check and the nulling let onPause, onStop and onDestroy each repeat this
        // cleanup without recycling the same bitmap twice.
        if (bgBitmap?.isRecycled == false) {
            bgBitmap?.recycle()
            bgBitmap = null
        }
        System.gc()
    }

    override fun onStop() {
        super.onStop()
        if (bgBitmap?.isRecycled == false) {
            bgBitmap?.recycle()
            bgBitmap = null
        }
        System.gc()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bgBitmap?.isRecycled == false) {
            bgBitmap?.recycle()
            bgBitmap = null
        }
        System.gc()
    }
}
