/*
 * Drives a shape-drawing screen laid over a cropped picture. init decodes the picture from the
 * intent's "crop" path, attaches a ShapeAdapter whose clicks come back to onItemClick, and selects
 * the solid circle. Tab taps in handleArea refill that single adapter with shape, color or
 * highlighter resource ids. onItemClick sends a clicked id to shape, color or fluorescence by the
 * list that contains it, and these push type, dash and paint settings to the view. savePicture
 * captures the drawing off the main thread and returns the saved path as the "url" result before
 * closing the screen.
 */
package meltetec.photomark.mvp.presenter

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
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
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import meltetec.photomark.R
import meltetec.photomark.app.utils.FileUtils
import meltetec.photomark.mvp.contract.ShapeContract
import meltetec.photomark.mvp.ui.adapter.ShapeAdapter

@ActivityScope
class ShapePresenter @Inject constructor(
    model: ShapeContract.Model,
    rootView: ShapeContract.View,
    mErrorHandler: RxErrorHandler?,
    mApplication: Application?,
    mImageLoader: ImageLoader?,
    mAppManager: AppManager?
) : BasePresenter<ShapeContract.Model, ShapeContract.View>(model, rootView), DefaultAdapter.OnRecyclerViewItemClickListener<Int>, DrawPicView.Callback {
    /**
     * Shared by every tab; it stays null until init runs, so the safe calls in handleArea change
     * nothing before then.
     */
    var adapter: DefaultAdapter<Int>? = null
    private var mErrorHandler: RxErrorHandler? = mErrorHandler
    private var mApplication: Application? = mApplication
    private var mImageLoader: ImageLoader? = mImageLoader
    private var mAppManager: AppManager? = mAppManager
    /**
     * Read from the brush_fluorescence_color array. It is null when no Application was injected,
     * and it is matched to fluorList by index.
     */
    val fluorColorList: List<Int>?
    val colorList: List<Int>
    val fluorList: List<Int>
    val shapeList: List<Int>
    /**
     * Id of the open tab, or -1 when no tab is open.
     */
    var curId: Int
    /**
     * Drops the injected references; color() dereferences mApplication with !!, so calling it
     * after this throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    fun init(intent: Intent) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null reaches
        // showImage unchanged.
        val bitmap = BitmapFactory.decodeFile(intent.getStringExtra("crop"))
        mRootView.showImage(bitmap)

        adapter = ShapeAdapter(ArrayList())
        adapter?.setOnItemClickListener(this)
        mRootView.setAdapter(adapter)
        // Starts on the solid circle so the view has a type and dash state before any click.
        shape(R.drawable.ic_cicle_tb)
    }

    override fun onItemClick(view: View?, viewType: Int, data: Int?, position: Int) {
        // The three checks are separate ifs. A null data fails every contains test, so the !!
        // below only runs on a non-null id.
        if (shapeList.contains(data)) {
            shape(data!!)
        }
        if (colorList.contains(data)) {
            color(data!!)
        }
        if (fluorList.contains(data)) {
            fluorescence(data!!)
        }
    }

    // Selecting the same tab again closes the handle area
    fun handleArea(id: Int) {
        // Example: tapping shape_pencil twice. The first tap moves curId from -1 to that id and
        // shows the shape list; the second matches, resets curId to -1 and hides the area.
        if (curId != id) {
            curId = id
        } else {
            curId = -1
            mRootView.hidHandleArea()
            return
        }
        // Runs for every newly opened tab, including shape_size, before its own branch.
        mRootView.showColorArea()
        when (id) {
            R.id.shape_dash -> {
                adapter?.infos?.clear()
                adapter?.infos?.addAll(fluorList)
                adapter?.notifyDataSetChanged()
            }
            R.id.shape_pencil -> {
                adapter?.infos?.clear()
                adapter?.infos?.addAll(shapeList)
                adapter?.notifyDataSetChanged()
            }
            R.id.shape_size -> {
                mRootView.showSizeArea()
            }
            R.id.shape_paint -> {
                adapter?.infos?.clear()
                adapter?.infos?.addAll(colorList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun shape(id: Int) {
        mRootView.showCurrentShape(id)
        when (id) {
            R.drawable.ic_cicle_tb -> {
                mRootView.setType(2)
                mRootView.setDash(false)
            }
            R.drawable.ic_cicle_tb2 -> {
                mRootView.setType(2)
                mRootView.setDash(true)
            }
            R.drawable.ic_line_tb -> {
                mRootView.setType(0)
                mRootView.setDash(false)
            }
            R.drawable.ic_line_tb2 -> {
                mRootView.setType(0)
                mRootView.setDash(true)
            }
            R.drawable.ic_rounded_tb -> {
                mRootView.setType(4)
                mRootView.setDash(false)
            }
            R.drawable.ic_square_tb -> {
                mRootView.setType(3)
                mRootView.setDash(false)
            }
            R.drawable.ic_square_tb2 -> {
                mRootView.setType(3)
                mRootView.setDash(true)
            }
        }
    }

    fun color(id: Int) {
        // Turns the color resource id into an ARGB int; the same int drives both the brush and the
        // indicator.
        val color = mApplication!!.resources.getColor(id)
        mRootView.setDrawColor(color)
        mRootView.showCurrentColor(color)
    }

    fun fluorescence(id: Int) {
        // Example: ic_highlighter_3 sits at index 2 of fluorList, so the third entry of
        // fluorColorList is used. The array needs at least nine entries.
        mRootView.setDrawFluorescence(fluorColorList!![fluorList.indexOf(id)])
        mRootView.showCurrentFluorescence(id)
    }

    /**
     * Called back from DrawPicView when a drawn item gains or loses focus, to toggle the delete
     * control.
     */
    override fun onFocus(hasFocus: Boolean) {
        if (hasFocus) {
            mRootView.showDelete()
        } else {
            mRootView.hideDelete()
        }
    }

    fun savePicture(activity: Activity, view: View, showView: ImageView) {
        // Drops the current focus, and onPreExecute hides the delete control, before the capture
        // runs.
        mRootView.setCurrentFocus(false)
        object : AsyncTask<Void?, Void?, Void?>() {
            val progress = ProgressDialog(activity)
            var url = ""
            override fun onPreExecute() {
                super.onPreExecute()
                progress.setMessage("loading...")
                progress.show()
                mRootView.hideDelete()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // Runs on the background thread; url stays empty until screenshots returns.
                url = FileUtils.screenshots(view, showView)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                if (progress.isShowing) {
                    progress.dismiss()
                }
                // The path reaches the caller through the result intent, set before killMyself
                // closes the screen.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("url", url))
                mRootView.killMyself()
            }
        }.execute()
    }

    init {
        // Runs after the property declarations and reads the constructor parameter mApplication.
        fluorColorList = mApplication?.resources?.getIntArray(R.array.brush_fluorescence_color)?.toList()
        colorList = mutableListOf(
            R.color.brush_color_1, R.color.brush_color_2,
            R.color.brush_color_3, R.color.brush_color_4, R.color.brush_color_5,
            R.color.brush_color_6, R.color.brush_color_7, R.color.brush_color_8,
            R.color.brush_color_9, R.color.brush_color_10, R.color.brush_color_11,
            R.color.brush_color_12, R.color.brush_color_13, R.color.brush_color_14
        )
        fluorList = mutableListOf(
            R.drawable.ic_highlighter_1,
            R.drawable.ic_highlighter_2, R.drawable.ic_highlighter_3,
            R.drawable.ic_highlighter_4, R.drawable.ic_highlighter_5,
            R.drawable.ic_highlighter_6, R.drawable.ic_highlighter_7,
            R.drawable.ic_highlighter_8, R.drawable.ic_highlighter_9
        )
        shapeList = mutableListOf(
            R.drawable.ic_cicle_tb, R.drawable.ic_cicle_tb2,
            R.drawable.ic_line_tb, R.drawable.ic_line_tb2, R.drawable.ic_rounded_tb,
            R.drawable.ic_square_tb, R.drawable.ic_square_tb2
        )
        // No tab is open at start, so the first handleArea call always opens one.
        curId = -1
    }
}
