/*
 * Presenter for a screen that marks a picture with arrows. It loads the cropped picture from a
 * path in the launching intent and fills one shared list adapter with either arrow shapes or brush
 * colors. It passes the chosen shape or color on to the view's drawing settings. initArrow must
 * run before handleArea, because handleArea casts the adapter that initArrow creates. savePicture
 * renders the views to a file off the main thread and returns that path to the calling activity,
 * and recycle releases the decoded bitmap.
 */
package meltetec.photomark.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.drawingtools.view.DrawPicView

import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import java.io.FileInputStream

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.R
import meltetec.photomark.app.utils.FileUtils
import meltetec.photomark.app.utils.util.EffectUtil
import meltetec.photomark.mvp.contract.ArrowContract
import meltetec.photomark.mvp.model.entity.Addon
import meltetec.photomark.mvp.model.entity.Arrow
import meltetec.photomark.mvp.model.entity.Material
import meltetec.photomark.mvp.ui.adapter.ArrowAdapter
import meltetec.photomark.mvp.ui.widget.mark.MyHighlightView
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay

@ActivityScope
class ArrowPresenter @Inject constructor(model : ArrowContract.Model,
                                         rootView : ArrowContract.View,
                                         private var mErrorHandler: RxErrorHandler?,
                                         private var mApplication : Application?,
                                         private var mImageLoader: ImageLoader?,
                                         private var mAppManager: AppManager? )
    : BasePresenter<ArrowContract.Model, ArrowContract.View>(model, rootView),
        DefaultAdapter.OnRecyclerViewItemClickListener<Material<*>>,
        EffectUtil.StickerCallback, DrawPicView.Callback {

    /**
     * A single adapter serves both tabs, and handleArea swaps the arrow and color materials in and
     * out of its list.
     */
    private var adapter : DefaultAdapter<*>? = null
    /**
     * Assigned by createMarkCanvas from the inflated overlay layout.
     */
    private var mImageView: MyImageViewDrawableOverlay? = null
    /**
     * The same match-parent params go to both the overlay root and its inner image view, so each
     * fills its parent.
     */
    private val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
    val colorList = mutableListOf(
            R.color.brush_color_1,
            R.color.brush_color_2,
            R.color.brush_color_3,
            R.color.brush_color_4,
            R.color.brush_color_5,
            R.color.brush_color_6,
            R.color.brush_color_7,
            R.color.brush_color_8,
            R.color.brush_color_9,
            R.color.brush_color_10,
            R.color.brush_color_11,
            R.color.brush_color_12,
            R.color.brush_color_13,
            R.color.brush_color_14
    )
    val fluorList = mutableListOf(
        R.drawable.ic_highlighter_1,
        R.drawable.ic_highlighter_2,
        R.drawable.ic_highlighter_3,
        R.drawable.ic_highlighter_4,
        R.drawable.ic_highlighter_5,
        R.drawable.ic_highlighter_6,
        R.drawable.ic_highlighter_7,
        R.drawable.ic_highlighter_8,
        R.drawable.ic_highlighter_9
    )
    /**
     * initArrow appends one Material per colorList entry, so after one call it holds 14 color
     * resource ids.
     */
    val colorMaterials = arrayListOf<Material<Int>>()
    val ids = intArrayOf(
            R.mipmap.ic_arrow_s1,
            R.mipmap.ic_arrow_s2,
            R.mipmap.ic_arrow_s3,
            R.mipmap.ic_arrow_s7,
            R.mipmap.ic_arrow_s8,
            R.mipmap.ic_arrow_s15
    )
    /**
     * Parallel to ids by index. For example, the fourth arrow (ic_arrow_s7) gets type 7.
     */
    val tids = intArrayOf(
            1, 2, 3, 7, 8, 15
    )
    /**
     * Only two entries, so only the first two arrows get a head resource here, and the other four
     * keep the head they were built with.
     */
    val hids = intArrayOf(
            R.mipmap.ic_arrow_s3_head,
            R.mipmap.ic_arrow_s12_hand
    )
    /**
     * Built at construction, one Material per id, six in all, so their order matches tids and
     * hids.
     */
    val arrowMaterials = ids.map { Material(Arrow(it)) }
    /**
     * Decoded by showPicture and released by recycle.
     */
    var bitmap: Bitmap? = null

    /**
     * Drops the injected references so the presenter no longer holds them once destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    fun createMarkCanvas() : View {
        // Inflating with a null root leaves the XML root's layout params unapplied, which is why
        // params are set explicitly below.
        val overlay = LayoutInflater.from(mApplication).inflate(R.layout.view_drawable_overlay, null)
        mImageView = overlay.findViewById(R.id.drawable)
        mImageView!!.layoutParams = params
        overlay.layoutParams = params
        return overlay
    }

    fun showPicture(intent: Intent) {
        // The path is read from the "crop" extra, and a missing extra or file makes
        // FileInputStream throw.
        val path = intent.getStringExtra("crop")
        val fis = FileInputStream(path)
        // use closes the stream after decoding from its file descriptor, and the bitmap is kept so
        // recycle can free it later.
        bitmap = fis.use { BitmapFactory.decodeFileDescriptor(it.fd) }
        mRootView.showImage(bitmap)
    }

    fun initArrow() {
        colorMaterials.apply {
            colorList.forEach {
                add(Material(it))
            }
        }
        // Each of these two loops pairs arrow i with tids[i] or hids[i], and the size check skips
        // any arrow beyond the shorter array.
        arrowMaterials.forEachIndexed { i, t ->
            val data = t.data
            if (i < tids.size) {
                data.type = tids[i]
                t.data = data
            }
        }
        arrowMaterials.forEachIndexed { i, t ->
            val data = t.data
            if (i < hids.size) {
                data.head = hids[i]
                t.data = data
            }
        }
        // Starts empty, and the list gets its contents only when handleArea opens a tab.
        adapter = ArrowAdapter<Any>(arrayListOf()).also {
            it.setOnItemClickListener(this@ArrowPresenter)
        }
        mRootView.setAdapter(adapter)
        // arrowMaterials is built from the six ids, so first() cannot fail; this selects the first
        // arrow as the starting shape.
        shape(arrowMaterials.first().data!!)
    }

    /**
     * The item's payload decides the action: an Arrow picks a shape, while an Int is a color
     * resource id from colorMaterials.
     */
    override fun onItemClick(view: View, viewType: Int, data: Material<*>, position: Int) {
        if (data.data is Arrow) {
            shape(data.data as Arrow)
        }
        if (data.data is Int) {
            color(data.data as Int)
        }
    }

    override fun onRemoveSticker(sticker: Addon?, hv: MyHighlightView?) { }

    override fun onEditSticker(sticker: Addon, hv: MyHighlightView) { }

    var curId = -1

    // Tapping the open tab again hides the area; otherwise the list shows arrow shapes or colors
    fun handleArea(id: Int) {
        // Example: with curId at -1, tapping arrow_head shows the six arrows, and tapping it again
        // resets curId and hides the area. Tapping arrow_color instead switches the list to the 14
        // colors.
        if (curId != id) {
            curId = id
            mRootView.showColorArea()
            when(id) {
                R.id.arrow_head -> {
                    // Clearing and then refilling replaces the list contents in place, and
                    // notifyDataSetChanged redraws the list.
                    adapter?.infos?.clear()
                    (adapter as ArrowAdapter<Any>).infos?.addAll(arrowMaterials as List<Material<Any>>)
                    adapter?.notifyDataSetChanged()
                }
                R.id.arrow_color -> {
                    adapter?.infos?.clear()
                    (adapter as ArrowAdapter<Any>).infos?.addAll(colorMaterials as List<Material<Any>>)
                    adapter?.notifyDataSetChanged()
                }
            }
        } else {
            curId = -1
            mRootView.hidHandleArea()
        }
    }

    fun shape(arrow: Arrow) {
        mRootView.setType(6)
        mRootView.setArrowType(arrow.type)
        // The head bitmap is decoded from its resource again on every shape selection.
        mRootView.setArrowHead(BitmapFactory.decodeResource(mApplication?.resources, arrow.head))
        // Picking any shape turns dashing off.
        mRootView.setDash(false)
        mRootView.showCurrentShape(arrow.path)
    }

    fun color(id: Int) {
        // Resolves the resource id to a color value. After onDestroy, mApplication is null, so the
        // !! below throws.
        val color = mApplication?.resources?.getColor(id)
        mRootView.setDrawColor(color!!)
        mRootView.showCurrentColor(color)
    }

    override fun onFocus(hasFocus: Boolean) {
        if (hasFocus) {
            mRootView.showDelete()
        } else {
            mRootView.hideDelete()
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun savePicture(activity: Activity, view: View, showView: ImageView) {
        // Clears the view's current focus before the capture starts.
        mRootView.setCurrentFocus(false)
        // Written on the background thread in doInBackground and read in onPostExecute on the main
        // thread, and AsyncTask runs these two steps in that order.
        var url = ""
        object : AsyncTask<Void, Void, Void>() {
            val progress = ProgressDialog(activity)
            override fun onPreExecute() {
                super.onPreExecute()
                progress.setMessage("loading...")
                progress.show()
                mRootView.hideDelete()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // Renders view and showView to a file and returns its path.
                url = FileUtils.screenshots(view, showView)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                progress.dismiss()
                // The path goes back under "url" before killMyself closes the screen, so the
                // caller receives it in its result.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("url", url))
                mRootView.killMyself()
            }
        }.execute()
    }

    fun recycle(view: ImageView) {
        // Detaches the image from the view before the bitmap is recycled, so the view no longer
        // draws it.
        view.setImageResource(0)
        view.setImageBitmap(null)
        // The check prevents a second recycle, and nulling bitmap makes any later call skip this
        // block.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap?.recycle()
            bitmap = null
        }
        System.gc()
    }
}
