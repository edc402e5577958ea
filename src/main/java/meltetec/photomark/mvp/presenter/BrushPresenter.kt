/*
 * Drives a brush editing screen: it loads a cropped image into the view, fills one bottom list
 * with either color or highlighter swatches, and turns a swatch tap into a draw color or
 * highlighter color. init must run first, because it decodes the source bitmap and creates the
 * adapter that handleArea later fills and onItemClick listens to. curId records which tool area is
 * open, so a second tap on the same tool hides it. The drawing view reports undo and redo
 * availability through onAlterable, and savePicture renders the result on a background thread
 * before returning its path and closing the screen.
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
import android.view.View
import android.widget.ImageView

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
import meltetec.photomark.mvp.contract.BrushContract
import meltetec.photomark.mvp.ui.adapter.BrushAdapter

@ActivityScope
class BrushPresenter @Inject constructor(model: BrushContract.Model, rootView: BrushContract.View
                                         , private var mErrorHandler: RxErrorHandler?
                                         , private var mApplication: Application?
                                         , private var mImageLoader: ImageLoader?
                                         , private var mAppManager: AppManager?)
    : BasePresenter<BrushContract.Model, BrushContract.View>(model, rootView)
        , DefaultAdapter.OnRecyclerViewItemClickListener<Int>, DrawPicView.MCallback {

    //荧光颜色库
    val fluorColorList = mApplication?.resources?.getIntArray(R.array.brush_fluorescence_color)?.toList()
    //颜色集合
    val colorList = mutableListOf(R.color.brush_color_1, R.color.brush_color_2, R.color.brush_color_3
            , R.color.brush_color_4, R.color.brush_color_5, R.color.brush_color_6, R.color.brush_color_7
            , R.color.brush_color_8, R.color.brush_color_9, R.color.brush_color_10, R.color.brush_color_11
            , R.color.brush_color_12, R.color.brush_color_13, R.color.brush_color_14)
    //荧光集合
    val fluorList = mutableListOf(R.drawable.ic_highlighter_1, R.drawable.ic_highlighter_2, R.drawable.ic_highlighter_3
            , R.drawable.ic_highlighter_4, R.drawable.ic_highlighter_5, R.drawable.ic_highlighter_6, R.drawable.ic_highlighter_7
            , R.drawable.ic_highlighter_8, R.drawable.ic_highlighter_9)
    //颜色区域显示标志
    var curId: Int = -1
    //底部适配器
    var adapter: DefaultAdapter<Int>? = null
    //源图片
    var bitmap: Bitmap? = null


    /**
     * Drops the injected references so nothing outlives the screen through this presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    /**
     * The "crop" extra must be a readable file path, or FileInputStream throws. use closes the
     * stream once decoding is done. The adapter starts empty until handleArea fills it, and undo
     * and redo start disabled until the drawing view reports changes through onAlterable.
     */
    fun init(intent: Intent) {
        val fis = FileInputStream(intent.getStringExtra("crop"))
        bitmap = fis.use { BitmapFactory.decodeFileDescriptor(it.fd) }
        mRootView.showImage(bitmap)
        mRootView.setType(1)
        adapter = BrushAdapter(mutableListOf())
        adapter?.setOnItemClickListener(this)
        mRootView.setAdapter(adapter)
        mRootView.setMCallback(this)
        mRootView.setRevokeEnable(false)
        mRootView.setRestoreEnable(false)
        mRootView.selectedEraser(false)
    }


    /**
     * data is a resource id from the adapter. The two membership checks run separately, so a color
     * id goes to color and a highlighter drawable id goes to fluorescence. Either tap first
     * switches back to type 1 with the eraser off, as init does.
     */
    override fun onItemClick(view: View?, viewType: Int, data: Int?, position: Int) {
        //选中画笔
        mRootView.setType(1)
        mRootView.selectedEraser(false)
        //颜色
        if (data != null && colorList.contains(data)) {
            color(data)
        }
        //荧光
        if (data != null && fluorList.contains(data)) {
            fluorescence(data)
        }
    }

    /**
     * Toggles the tool areas. For example, tapping brush_color with curId at -1 stores that id and
     * fills the list with colorList; tapping brush_color again resets curId to -1 and hides the
     * area. Tapping brush_fluorescence in between swaps the list contents without hiding it.
     * brush_size also calls showColorArea before showSizeArea.
     */
    fun handleArea(id: Int) {
        if (curId != id) {
            curId = id
            mRootView.showColorArea()
            when (id) {
                R.id.brush_color -> {
                    adapter?.infos?.clear()
                    adapter?.infos?.addAll(colorList)
                    adapter?.notifyDataSetChanged()
                }
                R.id.brush_fluorescence -> {
                    adapter?.infos?.clear()
                    adapter?.infos?.addAll(fluorList)
                    adapter?.notifyDataSetChanged()
                }
                R.id.brush_size -> {
                    mRootView.showSizeArea()
                }
            }
        } else {
            curId = -1
            mRootView.hidHandleArea()
        }
    }


    /**
     * 选中颜色
     */
    fun color(id: Int) {
        // Turns a color resource id into an ARGB int, so the same value both sets the stroke and
        // updates the indicator.
        val color = mApplication?.resources?.getColor(id)!!
        mRootView.setDrawColor(color)
        mRootView.showCurrentColor(color)
    }

    /**
     * 选中荧光
     */
    fun fluorescence(id: Int) {
        // Maps the drawable to its color by position. For example, ic_highlighter_3 is at index 2,
        // so the third entry of fluorColorList is used. An id outside fluorList gives index -1 and
        // get throws. The indicator receives the drawable id, not the color.
        val color = fluorColorList?.get(fluorList.indexOf(id))!!
        mRootView.setDrawFluorescence(color)
        mRootView.showCurrentFluorescence(id)
    }

    @SuppressLint("StaticFieldLeak")
    fun savePicture(activity: Activity, view: View, showView: ImageView) {
        // Written by doInBackground and read in onPostExecute, which runs after it on the main
        // thread.
        var url = ""
        object : AsyncTask<Void, Void, Void>() {

            /**
             * Created when the task object is built, so it is tied to the activity passed in.
             */
            val progress = ProgressDialog(activity)
            override fun onPreExecute() {
                super.onPreExecute()
                progress.setMessage("loading...")
                progress.show()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // Renders the view to a file off the main thread, using the view's headHeight.
                url = FileUtils.screenshots(view, showView, mRootView.headHeight)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                progress.dismiss()
                // Returns the saved path to the caller under "url" before the screen finishes.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("url", url))
                mRootView.killMyself()
            }
        }.execute()
    }

    /**
     * Called by the drawing view through MCallback whenever its undo and redo history changes.
     */
    override fun onAlterable(isRevoke: Boolean, isRestore: Boolean) {
        mRootView.setRevokeEnable(isRevoke)
        mRootView.setRestoreEnable(isRestore)
    }

    fun recycle(view: ImageView) {
        // Clears the view's image before recycling, so it never draws a recycled bitmap.
        view.setImageResource(0)
        view.setImageBitmap(null)
        bitmap?.run {
            if (!isRecycled) {
                recycle()
                bitmap = null
            }
        }
        System.gc()
    }

}
