/*
 * Lets the user edit a text or label material over a cropped strip of a background photo, then
 * returns the edited material to the caller. initData reads the material and photo path from the
 * intent, styles eText to match, and wires an attribute panel of tabs and pages into the keyboard
 * bar. The panel drives eText through the view callbacks for colour, opacity, size, rotation and
 * font. Pressing confirm renders eText to a bitmap, saves it, copies the text back into the
 * material and finishes with result code 2.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.FastBlur
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import io.reactivex.Observable


import kotlinx.android.synthetic.main.activity_etext.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.ResponseBody

import meltetec.photomark.R
import meltetec.photomark.app.utils.FileUtils
import meltetec.photomark.di.component.DaggerETextComponent
import meltetec.photomark.di.module.ETextModule
import meltetec.photomark.mvp.contract.ETextContract
import meltetec.photomark.mvp.model.entity.Addon
import meltetec.photomark.mvp.model.entity.BaseJson
import meltetec.photomark.mvp.model.entity.Font
import meltetec.photomark.mvp.model.entity.Label
import meltetec.photomark.mvp.model.entity.Material
import meltetec.photomark.mvp.model.entity.Text
import meltetec.photomark.mvp.presenter.ETextPresenter
import meltetec.photomark.mvp.presenter.MarkPresenter
import meltetec.photomark.mvp.ui.adapter.TextPagerAdapter
import meltetec.photomark.mvp.ui.widget.AdaptiveKeyBoard

import sj.keyboard.widget.FuncLayout

class ETextActivity : BaseActivity<ETextPresenter>(), ETextContract.View, View.OnClickListener, FuncLayout.OnFuncKeyBoardListener, AdaptiveKeyBoard.TextCallback, TabLayout.OnTabSelectedListener {

    var ekBar: AdaptiveKeyBoard? = null
    /**
     * Keeps the decoded, cropped photo so the first window focus can pass it to FastBlur.
     */
    var bgBitmap: Bitmap? = null
    /**
     * Stays true until the first window focus, so the setup in onWindowFocusChanged runs only
     * once.
     */
    var isFirst = true
    /**
     * Set in initData when the material holds a Label; it picks the background path in setBgColor
     * and the cast used on confirm.
     */
    var isLabel = false
    /**
     * The material being edited; confirm writes its selfBmp and text before sending it back.
     */
    var material: Material<*>? = null
    var mAdapter: TextPagerAdapter? = null
    var mTabLayout: TabLayout? = null

    val presenter: ETextPresenter
        get() = mPresenter

    override fun getErrorHandler(): RxErrorHandler =
        mPresenter.errorHandler

    override fun setTColor(color: Int) {
        eText.setTextColor(color)
    }

    override fun setBgColor(color: Int) {
        if (isLabel)
            // A label's background is a nine-patch or bitmap drawable, so tinting it with SRC_ATOP
            // keeps its shape and transparent areas; a plain text gets a flat colour fill instead.
            eText.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        else
            eText.setBackgroundColor(color)
    }

    override fun setOpacity(opacity: Int) {
        // The same alpha, an int from 0 to 255, is applied to the text colours and to the
        // background drawable.
        eText.setTextColor(eText.textColors.withAlpha(opacity))
        eText.background.alpha = opacity
    }

    override fun setTSize(size: Float) {
        eText.textSize = size
    }

    fun setScale(scale: Float) {
        eText.scaleX = scale
        eText.scaleY = scale
    }

    override fun setRotate(rotate: Float) {
        eText.rotation = rotate
    }

    override fun setFont(typeface: Typeface?) {
        eText.typeface = typeface
    }

    override fun downloadFont(url: String?): Observable<ResponseBody> {
        return mPresenter.downloadFont(url)
    }

    override fun getFonts(): Observable<BaseJson<List<Font>>> {
        return mPresenter.fonts
    }

    override fun OnFuncPop(height: Int) {
        LogUtils.debugInfo("pop")
    }

    override fun OnFuncClose() {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this activity to ETextModule makes it the view that the injected presenter works
        // with.
        DaggerETextComponent
                .builder()
                .appComponent(appComponent)
                .eTextModule(ETextModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_etext
    }

    override fun initData(savedInstanceState: Bundle?) {
        val addon = intent.getSerializableExtra("bg") as Addon
        val bgpath = intent.getStringExtra("crop")
        val options = BitmapFactory.Options()
        // A sample size of 2 halves each dimension, so the decoded bitmap holds a quarter of the
        // pixels.
        options.inSampleSize = 2
        bgBitmap = BitmapFactory.decodeFile(bgpath, options)
        // Keeps the middle band starting one third down and half the height tall; for a 1000x1500
        // decode that is rows 500 to 1250, and since 1/3 + 1/2 < 1 the band stays inside the
        // image.
        bgBitmap = bgBitmap?.let { Bitmap.createBitmap(it, 0, it.height / 3, it.width, it.height / 2) }
        eText_fl.setBackgroundDrawable(BitmapDrawable(bgBitmap))
        material = addon as Material<*>
        val labelData = material?.data

        when(labelData){
            is Label -> {
                isLabel = true
                val absoluteLabelPath = labelData.abackgroundsrc
                if (!TextUtils.isEmpty(absoluteLabelPath)) {
                    val labelbg = FileUtils.getBitmapFromSdCard(this, absoluteLabelPath)
                    val chunk = labelbg.ninePatchChunk
                    // Only a bitmap whose chunk is a valid nine-patch chunk is stretched as a
                    // nine-patch; any other bitmap is drawn as a plain BitmapDrawable.
                    if (NinePatch.isNinePatchChunk(chunk)) {
                        val nineDrawable = NinePatchDrawable(resources, labelbg, chunk, Rect(), null)
                        eText.setBackgroundDrawable(nineDrawable)
                    } else {
                        eText.setBackgroundDrawable(BitmapDrawable(labelbg))
                    }
                    eText.setText(labelData.text)
                    eText.setTextColor(Color.parseColor(labelData.color))
                    // The label's font size is shrunk by 8 before it is set in sp, so a fontsize
                    // of 20 shows at 12.
                    eText.textSize = (labelData.fontsize - 8).toFloat()
                    // Each padding edge is twice the label's value, so a left of 5 becomes 10 px.
                    eText.setPadding(labelData.left * 2, labelData.top * 2, labelData.right * 2, labelData.bottom * 2)
                }
            }
            is Text -> {
                eText.setBackgroundColor(resources.getColor(R.color.transparent))
                eText.text = labelData.text
                // 7dp top and bottom and 12dp on both sides are turned into pixels for the current
                // screen density.
                val pTop = UiUtils.dip2px(this, 7f)
                val pLeft = UiUtils.dip2px(this, 12f)
                eText.setPadding(pLeft, pTop, pLeft, pTop)
            }
        }

        ekBar = ek_bar
        initEmoticonsKeyBoardBar()
        mAdapter = TextPagerAdapter(this, supportFragmentManager)

        // The pager and tab layout live in the keyboard bar's function view, so they are found
        // there and not in the activity's own layout.
        val pager = ekBar?.funView?.findViewById<View>(R.id.ipte_vp) as ViewPager

        mTabLayout = ekBar?.funView?.findViewById(R.id.ipte_attrib_tl) as TabLayout?

        pager.adapter = mAdapter
        mTabLayout?.setupWithViewPager(findViewById(R.id.ipte_vp) as ViewPager?)

        mTabLayout?.addOnTabSelectedListener(this)
        // Each tab gets the custom view from the adapter, which holds the nav_name_tv label that
        // the tab listeners recolour.
        val count = mTabLayout!!.tabCount
        for (i in 0..count) {
            val tab = mTabLayout?.getTabAt(i)
            tab?.let {
                tab.customView = mAdapter?.getTabView(i)
                if (i == 0) {
                    val tabView = tab.customView
                    val textView = tabView?.findViewById<View>(R.id.nav_name_tv) as TextView
                    // The first tab starts out selected, so it gets the same colour that
                    // onTabSelected sets.
                    textView.setTextColor(Color.WHITE)
                }
            }
        }

    }

    /**
     * Hooks the confirm button and the text and panel listeners up to the keyboard bar.
     */
    private fun initEmoticonsKeyBoardBar() {
        // The confirm button sits inside the keyboard bar's view; its click goes to onClick.
        val confirmView = ekBar?.kbView?.findViewById<View>(R.id.ipte_confirm_iv) as ImageView
        confirmView.setOnClickListener(this)
        ekBar?.setCallback(this)
        ekBar?.addOnFuncKeyBoardListener(this)
    }

    override fun onBackPressed() {
        killMyself()
    }

    override fun onPause() {
        super.onPause()
        ekBar?.reset()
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
        // overridePendingTransition comes right after finish so the slide-out animation is used
        // for this exit.
        finish()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
    }

    override fun setAdapter(adapter: DefaultAdapter<*>?) {

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on the first focus gain, once the views have been laid out, and clears isFirst so
        // later focus changes skip it.
        if (hasFocus && isFirst) {
            isFirst = false
            // Simulates a tap on the bar's face button.
            ekBar?.btnFace?.performClick()
            bgBitmap?.let { FastBlur.blur(this, it, eText_fl) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun afterTextChanged(s: Editable) {
        eText.text = s
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ipte_confirm_iv -> {
                val w = eText.width
                val h = eText.height
                // The bitmap matches eText's laid-out size and is drawn with eText's current
                // background, text, colours and padding.
                val eBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(eBmp)
                eText.draw(canvas)
                /*save self drawn  bitmap*/
                material?.selfBmp = FileUtils.saveFile(this, "tempBmp", eBmp)
                // Read before the material's text is overwritten below, so it holds the value from
                // before this edit; it is null for labels because the safe cast fails.
                val stored = (material?.data as? Text)?.text
                // isLabel decides which data type the material is cast to before the edited text
                // is written back.
                if(isLabel)
                    (material?.data as Label).text = eText.text.toString()
                else
                    (material?.data as Text).text = eText.text.toString()
                val intent = Intent()
                        .putExtra("isChanged", MarkPresenter.CHANGED)
                        .putExtra("bg", material)
                        .putExtra("rotate", eText.rotation)
                when {
                    isLabel -> {
                    /*labels are never marked for removal*/
                    }
                    /*texts that are empty or equal to the stored text are marked for removal*/
                    eText.text.isNullOrEmpty() -> {
                        // A value of -1 under the "remove" key marks this text for removal by the
                        // receiver.
                        intent.putExtra("remove", -1)
                    }
                    // Compares the field's current content with the text stored before this edit.
                    eText.text.toString() == stored -> {
                        intent.putExtra("remove", -1)
                    }
                }
                // Code 2 is the result the caller gets with the material, the rotation and any
                // removal mark.
                setResult(2, intent)
                killMyself()
            }
            else -> {
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        LogUtils.debugInfo("no use")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        // The custom view is the one set from the adapter in initData, so its title view can be
        // looked up directly.
        val txtTitle = tabView!!.findViewById<View>(R.id.nav_name_tv) as TextView
        // A tab that is no longer selected goes back to gray. onTabSelected sets the active one to
        // white.
        txtTitle.setTextColor(resources.getColor(R.color.gray_70_c))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        // Highlights the newly selected tab's title in white.
        val txtTitle = tabView!!.findViewById<View>(R.id.nav_name_tv) as TextView
        txtTitle.setTextColor(Color.WHITE)
    }
}
