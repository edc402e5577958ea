/*
 * Runs the home screen: a banner fed by MainPresenter, plus entry tiles that open another app's
 * poster screen, open settings, or forward to the picker that MainHelper installs on
 * main_topic_iv. Each tile click passes first through onShortcutClick, which records the chosen
 * tool in quickCode and re-taps the batch tile, and then through the dispatch in onClick.
 * MainHelper's bindings on the topic, camera and collage views are redone on every resume.
 * Activity results go straight to the presenter, so picker and camera flows started here finish in
 * MainPresenter.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_main.*

import meltetec.photomark.R
import meltetec.photomark.app.utils.FileUtils
import meltetec.photomark.app.utils.GlideImageLoader
import meltetec.photomark.di.component.DaggerMainComponent
import meltetec.photomark.di.module.MainModule
import meltetec.photomark.mvp.contract.MainContract
import meltetec.photomark.mvp.presenter.MainPresenter
import meltetec.photomark.mvp.presenter.MarkPresenter
import meltetec.photomark.mvp.presenter.helper.MainHelper

class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    /**
     * Holds the tool picked by a shortcut, one of MarkPresenter's MARK, BRUSH or STICKER codes; -1
     * means none, and no code here resets it after a pick.
     */
    var quickCode = -1

    /**
     * onShortcutClick runs first, so shortcut ids set quickCode or open settings before the
     * branches below are checked.
     */
    @OnClick(R.id.main_batch_ll, R.id.main_logo, R.id.main_sticker, R.id.main_brush, R.id.main_text,R.id.main_watermark,R.id.main_setting,R.id.main_poster_ll)
    fun onClick(view: View) {
        onShortcutClick(view)
        val intent = Intent()
        when (view.id) {
            R.id.main_poster_ll -> {
                // The poster screen lives in a separate package, so it is started by explicit
                // class name; if that app is absent, startActivity throws and the catch shows an
                // install prompt instead.
                try {
                    intent.setClassName("me.jessyan.mvparms.photomark", "me.jessyan.mvparms.photomark.mvp.ui.activity.PosterActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FileUtils.installTip(this, "PhotoMark_19_v1.1.9_release")
                }
            }
            // The batch entry, its shortcuts and the watermark entry open the picker MainHelper set
            // on main_topic_iv.
            R.id.main_batch_ll, R.id.main_logo, R.id.main_sticker, R.id.main_brush, R.id.main_watermark -> main_topic_iv.performClick()
            R.id.main_setting_iv -> {
                intent.setClass(this, SettingActivity::class.java)
                launchActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * The presenter supplies the image URLs, Glide loads each page, and the presenter itself
     * receives banner taps as the listener.
     */
    override fun loadBanner(images: List<String>?) {
        banner.setImages(images).setImageLoader(GlideImageLoader()).start()
        banner.setOnBannerListener(mPresenter)
    }

    /**
     * Swaps the image list in place and keeps the loader and listener set in loadBanner.
     */
    override fun updateBanner(images: List<String>?) {
        banner.update(images)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on each resume keeps MainHelper's listeners attached to this activity's
        // current views.
        onInitCiConfig()
    }

    /**
     * Lets the presenter trigger the batch entry as if the user tapped it, so the same click path
     * runs.
     */
    override fun clickMark() {
        main_batch_ll.performClick()
    }

    override fun clickPoster() {
        main_poster_ll.performClick()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.initBanner()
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
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * MainHelper is a singleton, so each call hands it this activity and one view: main_topic_iv
     * for the picker that onClick opens, main_camera_ll for the camera, and main_text for the
     * collage entry.
     */
    fun onInitCiConfig() {
        MainHelper.getInstance().init(main_topic_iv, this)
        MainHelper.getInstance().initCamera(main_camera_ll, this)
        MainHelper.getInstance().initCollage(main_text, this)
    }

    /**
     * Acts only on the three tool shortcuts and the settings tile; every other id falls through to
     * the empty else and is left to onClick.
     */
    fun onShortcutClick(view: View) {
        val intent = Intent()
        when (view.id) {
            R.id.main_logo -> {
                quickCode = MarkPresenter.MARK
                // ButterKnife's debounce drops this nested click; onClick then opens the picker
                // with quickCode already set.
                main_batch_ll.performClick()
            }
            R.id.main_brush -> {
                quickCode = MarkPresenter.BRUSH
                main_batch_ll.performClick()
            }
            R.id.main_sticker -> {
                quickCode = MarkPresenter.STICKER
                main_batch_ll.performClick()
            }
            R.id.main_setting -> {
                intent.setClass(this, SettingActivity::class.java)
                launchActivity(intent)
            }
            else -> {


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result whatever its requestCode, so the presenter decides which ones it
        // started.
        mPresenter.onActivityResult(requestCode,resultCode,data)
    }
}
