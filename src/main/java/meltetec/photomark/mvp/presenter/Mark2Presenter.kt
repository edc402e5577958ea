/*
 * Runs a batch photo-marking screen where one set of text, mark, label and sticker overlays is
 * applied to every image in a pager, and all pages are then saved in one pass. Toolbar taps go
 * through onItemClick, which uses checkCode to show or hide a material popup, or launches an
 * editor activity whose result comes back through onActivityResult. Four GPUImageView and four
 * overlay views are recycled across pages by position % 4, and each added highlight view is copied
 * into all four overlays so every page shows it. Saving doubles the pager count, then loops
 * through saveSingle, save(position), saveToFile and the handler until each image has been
 * written.
 */
package meltetec.photomark.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.UiUtils
import com.jess.arms.widget.CustomPopupWindow
import com.jess.arms.widget.imageloader.ImageLoader
import com.simplecropview.MainActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import jp.co.cyberagent.android.gpuimage.GPUImageView

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.R
import meltetec.photomark.app.utils.FileUtils
import meltetec.photomark.app.utils.Preferences
import meltetec.photomark.app.utils.TimeUtils
import meltetec.photomark.app.utils.util.EffectUtil
import meltetec.photomark.mvp.contract.Mark2Contract
import meltetec.photomark.mvp.model.api.service.EffectService
import meltetec.photomark.mvp.model.entity.Addon
import meltetec.photomark.mvp.model.entity.FilterEffect
import meltetec.photomark.mvp.model.entity.Label
import meltetec.photomark.mvp.model.entity.Mark
import meltetec.photomark.mvp.model.entity.MarkParent
import meltetec.photomark.mvp.model.entity.Material
import meltetec.photomark.mvp.model.entity.Operation
import meltetec.photomark.mvp.model.entity.Sticker
import meltetec.photomark.mvp.model.entity.Text
import meltetec.photomark.mvp.ui.activity.ArrowActivity
import meltetec.photomark.mvp.ui.activity.BrushActivity
import meltetec.photomark.mvp.ui.activity.EMarkActivity
import meltetec.photomark.mvp.ui.activity.ETextActivity
import meltetec.photomark.mvp.ui.activity.MarkActivity
import meltetec.photomark.mvp.ui.activity.MaterialActivity
import meltetec.photomark.mvp.ui.activity.SaveActivity
import meltetec.photomark.mvp.ui.activity.ShapeActivity
import meltetec.photomark.mvp.ui.adapter.HandleAdapter
import meltetec.photomark.mvp.ui.adapter.ImagePagerAdapter
import meltetec.photomark.mvp.ui.adapter.MFilter2Adapter
import meltetec.photomark.mvp.ui.adapter.Mark2PagerAdapter
import meltetec.photomark.mvp.ui.adapter.MaterialAdapter
import meltetec.photomark.mvp.ui.widget.HackyViewPager
import meltetec.photomark.mvp.ui.widget.mark.LabelView
import meltetec.photomark.mvp.ui.widget.mark.MyHighlightView
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay

/**
 * Presenter for the Mark2 screen. It is also the click listener for both RecyclerView adapters,
 * the sticker callback for EffectUtil, the popup's view initializer and the drawable-event
 * listener of every overlay view.
 */
@ActivityScope
class Mark2Presenter @Inject
constructor(model: Mark2Contract.Model
            , rootView: Mark2Contract.View
            , private var mErrorHandler: RxErrorHandler?
            , private var mApplication: Application?
            , private var mImageLoader: ImageLoader?
            , private var mAppManager: AppManager?) :
        BasePresenter<Mark2Contract.Model, Mark2Contract.View>(model, rootView),
        DefaultAdapter.OnRecyclerViewItemClickListener<Any>,
        EffectUtil.StickerCallback,
        CustomPopupWindow.CustomPopupWindowListener,
        MyImageViewDrawableOverlay.OnDrawableEventListener {

    // Shown only during a batch save. The handler updates its message with progress and dismisses
    // it when the loop ends.
    var progressDialog: ProgressDialog? = null
    private var mAdapter: ImagePagerAdapter? = null
    var pagerAdapter: Mark2PagerAdapter? = null
    // Holds whichever adapter the popup list shows at the moment, either a MaterialAdapter or an
    // MFilter2Adapter. Later code checks its type before casting it.
    private var adapter: DefaultAdapter<*>? = null
    private var handleAdapter: DefaultAdapter<*>? = null
    var popSelfRes: CustomPopupWindow? = null
    var rvSelfRes: RecyclerView? = null

    // Toolbar operation codes. Each one equals the item's position in operations, in icon order
    // from CROP at 0 to BRUSH at 8. The same value is also passed to setRequestCode and reused as
    // the activity request code.
    val TEXT = 1
    val MARK = 2
    val LABEL = 3
    val STICKER = 4
    val FILTER = 5
    val ARROW = 6
    val SHAPE = 7
    val BRUSH = 8
    val CROP = 0

    // Result codes returned by the editor activities, and values of their "isChanged" extra. Only
    // CHANGED (4) makes onActivityResult replace an edited addon.
    val EDIT = 2
    val MTRL = 1
    val UNCHANGED = 2
    val CHANGED = 4

    // Pager index at which the current batch save started. It is the base for both the progress
    // count and the stop test.
    private var pagerPosition: Int = 0

    // The addon being edited in EMarkActivity or ETextActivity. onActivityResult removes it from
    // all overlays before adding the edited copy.
    var tmpAddon: Addon? = null

    // Popup list data for the mark, label and sticker modes. After showMaterial runs, index 0 is
    // always an empty MarkParent placeholder.
    private val mMaterials = ArrayList<Material<MarkParent>>()
    private var filters: List<FilterEffect>? = null
    private val filterThumbs = ArrayList<Int>()
    val operations = ArrayList<Operation>()

    // Scratch list that onBatchAddMark refills with the highlight views of the current page's
    // overlay.
    val mHighlightViews: MutableList<MyHighlightView> = ArrayList()
    private val mOverlayViews = CopyOnWriteArrayList<MyHighlightView>()

    // Image paths, one per selected picture. The pager adapter shares this list, and page
    // positions map back to it by modulo mDatas.size.
    var mDatas = ArrayList<String>()
    // Four recycled views each. Page p uses index p % 4, so page 5 draws into mViews[1] and
    // mOViews[1].
    val mViews = ArrayList<GPUImageView>()
    val mOViews = ArrayList<MyImageViewDrawableOverlay>()
    private var mImageView: MyImageViewDrawableOverlay? = null

    private val picPaths = ArrayList<String>()

    // Drives the batch save. Each message carries the saved file's path, or null when the page
    // failed to save, and moves the pager one page forward. It stops once the pager has moved
    // mDatas.size pages past pagerPosition. Example: 3 images, save started on page 1, pager count
    // 6. Saves move the pager to 2, 3, then 4, and 4 - 1 == 3 ends the loop.
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mRootView.getViewPager().currentItem = mRootView.getViewPager().currentItem + 1
            val path = msg.obj as String?
            if (path != null) {
                picPaths.add(path)
                mApplication?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        , Uri.fromFile(File(path))))
            }
            val progress = mRootView.pagerPoi() - pagerPosition + 1
            progressDialog?.setMessage("$progress/${mDatas.size}")
            if (mRootView.getViewPager().currentItem - pagerPosition == mDatas.size) {
                progressDialog?.dismiss()

                val adapter = pagerAdapter!!
                for (i in 0 until adapter.count) {
                    adapter.destroyItem(mRootView.getActivity().findViewById<HackyViewPager>(R.id.mark2_vp)!!, i, null)
                }
                adapter.setPagerCount(mDatas.size)
                adapter.notifyDataSetChanged()
                mRootView.getViewPager().currentItem = pagerPosition
                //saveSuccess
                val i = Intent(mApplication, SaveActivity::class.java)
                i.putStringArrayListExtra("pictures", picPaths)
                i.putExtra("saveCode", 2)
                mAppManager?.getCurrentActivity()?.startActivity(i)
                picPaths.clear()
            } else {
                saveSingle()
            }
        }
    }

    // Builds the toolbar entries and filter thumbnails, then the popup, then the material adapter.
    // Each label is taken by index from R.array.handle, so that array has to list its entries in
    // the same order as icons. rvSelfRes is set only in initPopupView, so the popup has to be
    // built before initMaterial attaches an adapter to that list.
    fun initOperation() {
        val labels = mApplication?.resources?.getStringArray(R.array.handle)
        val icons = intArrayOf(R.drawable.ic_crop_tb, R.drawable.ic_text_tb
                , R.drawable.ic_watermark_tb, R.drawable.ic_label_tb
                , R.drawable.ic_sticker_tb, R.drawable.ic_filter_tb
                , R.drawable.ic_arrow_tb, R.drawable.ic_shape_tb
                , R.drawable.ic_brush_tb)
        handleAdapter = HandleAdapter(operations)
        handleAdapter?.setOnItemClickListener(this)
        mRootView.setHandleAdapter(handleAdapter)
        for (index in icons.indices)
            operations.add(Operation(icons[index], labels?.get(index)))
        handleAdapter?.notifyDataSetChanged()
        mRootView.setMul()

        // Filter effects are looked up by the clicked thumbnail's position, so thumbnail i goes
        // with filters[i]. There are 11 thumbnails.
        filters = EffectService.getInst().localFilters

        for (drawable in intArrayOf(R.mipmap.filter1, R.mipmap.filter2, R.mipmap.filter3))
            filterThumbs.add(drawable)
        for (drawable in intArrayOf(R.mipmap.filter4, R.mipmap.filter5, R.mipmap.filter6))
            filterThumbs.add(drawable)
        for (drawable in intArrayOf(R.mipmap.filter7, R.mipmap.filter8, R.mipmap.filter9))
            filterThumbs.add(drawable)
        for (drawable in intArrayOf(R.mipmap.filter10, R.mipmap.filter11))
            filterThumbs.add(drawable)
        initPop()
        initMaterial()
    }

    // Points the popup list at mMaterials. Because it shares that list, the adapter shows whatever
    // showMaterial last loaded.
    private fun initMaterial() {
        adapter = MaterialAdapter(mMaterials)
        adapter?.setOnItemClickListener(this)
        (adapter as MaterialAdapter<*>).setMark()
        rvSelfRes?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    // Swaps the popup list over to filter thumbnails. Their Int items send clicks to the is Int
    // branch of onItemClick.
    private fun initFilter() {
        adapter = MFilter2Adapter(filterThumbs)
        adapter?.setOnItemClickListener(this)
        rvSelfRes?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    // The branch is picked by the clicked item's type. Toolbar items are Operation objects, popup
    // materials are Material objects, and filter thumbnails are Int resource ids.
    override fun onItemClick(view: View, viewType: Int, data: Any, position: Int) {
        when (data) {
            is Operation -> {
                // checkCode compares against the previous request code, so it must run before
                // setRequestCode stores the new one.
                checkCode(position)
                mRootView.setRequestCode(position)
                when (position) {
                    CROP -> {
                        val intent = Intent()
                        intent.setClass(mRootView.getActivity(), MainActivity::class.java)
                        // CROP, ARROW, SHAPE and BRUSH all pass the current page's image path as
                        // "crop". Their results come back in onActivityResult and replace that
                        // page's image.
                        intent.putExtra("crop", mDatas[mRootView.pagerPoi()])
                        mRootView.launchActivity(intent)
                    }
                    TEXT -> {
                        val textView = TextView(mApplication)
                        textView.setText(R.string.text_tip)
                        val fm = Paint.FontMetrics()
                        //构建一个画笔
                        val tp = TextPaint()
                        //设置字体样式
                        tp.typeface = Typeface.DEFAULT
                        //抗锯齿
                        tp.isAntiAlias = true
                        //设置字体大小
                        tp.textSize = UiUtils.dip2px(mApplication, 13f).toFloat()
                        //设置文字颜色
                        tp.color = mApplication!!.resources.getColor(R.color.dark_3_c)
                        tp.getFontMetrics(fm)
                        tp.textAlign = Paint.Align.LEFT

                        // The default text background is decoded from resources and written to a
                        // file. The new Text material points at that file through selfBmp and is
                        // then added to every page.
                        val bitmap = BitmapFactory.decodeResource(mApplication?.resources, R.mipmap.text_default_bg)
                        val path = FileUtils.saveFile(mApplication, "text", bitmap)
                        val labelMaterial = Material<Text>(Text(mApplication?.getString(R.string.text_tip)))
                        labelMaterial.selfBmp = path

                        onBatchAddMark(labelMaterial)
                    }
                    MARK -> showMaterial(MARK)
                    LABEL -> showMaterial(LABEL)
                    STICKER -> showMaterial(STICKER)
                    FILTER -> initFilter()
                    ARROW -> {
                        val i = Intent()
                        i.setClass(mRootView.getActivity(), ArrowActivity::class.java)
                        i.putExtra("crop", mDatas[mRootView.pagerPoi()])
                        mRootView.launchActivity(i)
                    }
                    SHAPE -> {
                        val i = Intent()
                        i.setClass(mRootView.getActivity(), ShapeActivity::class.java)
                        i.putExtra("crop", mDatas[mRootView.pagerPoi()])
                        mRootView.launchActivity(i)
                    }
                    BRUSH -> {
                        val i = Intent()
                        i.setClass(mRootView.getActivity(), BrushActivity::class.java)
                        i.putExtra("crop", mDatas[mRootView.pagerPoi()])
                        mRootView.launchActivity(i)
                    }
                }
            }
            is Material<*> -> {
                when (mRootView.getRequestCode()) {
                    // Material clicks do anything only in the label, mark and sticker modes.
                    // Position 0 is the placeholder that showMaterial puts first, and it opens
                    // MaterialActivity to create a new material. Any other position adds that
                    // material to all pages.
                    LABEL, MARK, STICKER ->
                        if (position == 0) {
                            tmpAddon = null
                            val i = Intent(mRootView.getActivity(), MaterialActivity::class.java)
                            i.putExtra("crop", mDatas[mRootView.pagerPoi()])
                            mRootView.launchActivity(i)
                        } else {
                            onBatchAddMark(mMaterials, position)
                            pagerAdapter?.notifyDataSetChanged()
                        }
                }
            }
            is Int ->
                pagerAdapter?.onBatchAddFilter(adapter as MFilter2Adapter, filters?.get(position), position)
        }
    }

    fun onBatchAddMark(data: List<Material<*>>, position: Int) {
        onBatchAddMark(data[position])
    }

    // Adds the addon to the current page's overlay through EffectUtil, then copies every highlight
    // view of that overlay into the other three. This way one move or edit shows on all recycled
    // pages.
    fun onBatchAddMark(sticker: Addon) {
        mImageView = mOViews[mRootView.pagerPoi() % 4]
        EffectUtil.addStickerImage(mImageView, mApplication, sticker, this)
        mHighlightViews.clear()
        for (i in 0 until mImageView!!.highlightCount)
            mHighlightViews.add(mImageView!!.getHighlightViewAt(i))
        //添加一个imageview后，也需要在其他的imageview上增加此highlightview，也更新至画布中
        for (j in mOViews.indices) {
            if (mImageView != mOViews[j])
                for (mHighlightView in mHighlightViews) {
                    mOViews[j].addHighlightView(mHighlightView)
                }
        }
    }

    // Finds the highlight view for this addon in EffectUtil's shared map and removes it from every
    // overlay.
    fun onBatchRemoveMark(sticker: Addon?) {
        onRemoveSticker(sticker, EffectUtil.getHighlightViewMap()[sticker])
    }

    // Removes the view from all four overlays and asks each one to redraw, because onBatchAddMark
    // shared the same highlight view among them.
    override fun onRemoveSticker(sticker: Addon?, hv: MyHighlightView?) {
        for (mOView in mOViews) {
            //也将其他的imageview中的highlightview去除，更新至画布
            mOView.removeHightlightView(hv)  //把此类中的highlightview去除
            mOView.postInvalidate()
        }
    }

    // Mark addons open EMarkActivity with the material under "info", and Label or Text addons open
    // ETextActivity under "bg". The request code is set so the result reaches the matching branch
    // of onActivityResult. Sticker addons return before tmpAddon is set and before anything is
    // launched.
    override fun onEditSticker(sticker: Addon?, hv: MyHighlightView?) {
        val i = Intent()
        val addon = (sticker as Material<*>).data
        i.putExtra("crop", mDatas[mRootView.pagerPoi()])
        if (addon is Mark) {
            i.setClass(mApplication!!, EMarkActivity::class.java)
            i.putExtra("info", sticker)
            mRootView.setRequestCode(MARK)
        }
        if (addon is Label || addon is Text) {
            i.setClass(mApplication!!, ETextActivity::class.java)
            i.putExtra("bg", sticker)
            mRootView.setRequestCode(LABEL)
        }
        if (addon is Sticker) {
            return
        }
        tmpAddon = sticker
        mRootView.launchActivity(i) // see onActivityResult
    }

    // Toggles the material popup. Tapping the current mode again shows the popup if it is hidden
    // and dismisses it if it is shown. Tapping a different popup mode always shows it, and TEXT,
    // CROP, ARROW, SHAPE and BRUSH always dismiss it. Example: MARK, then MARK, then MARK gives
    // show, dismiss, show.
    private fun checkCode(code: Int) {
        if (mRootView.getRequestCode() == code || code == TEXT || code == CROP || code == ARROW || code == SHAPE || code == BRUSH) {
            if (popSelfRes != null && !popSelfRes!!.isShowing && mRootView.getRequestCode() == code) {
                // The negative y offset is the toolbar's height plus 77dp, which places the popup
                // above the toolbar instead of below it.
                popSelfRes?.showAsDropDown(mRootView.getActivity().findViewById(R.id.mark_handle), 0, (-mRootView.getActivity().findViewById<RecyclerView>(R.id.mark_handle)!!.height - UiUtils.dip2px(mApplication, 77f)))
            } else
                popSelfRes?.dismiss()
            if (code == TEXT || code == CROP|| code == ARROW || code == SHAPE || code == BRUSH) {
                popSelfRes?.dismiss()
            }
        } else {
            popSelfRes?.showAsDropDown(mRootView.getActivity().findViewById(R.id.mark_handle), 0, (-mRootView.getActivity().findViewById<RecyclerView>(R.id.mark_handle)!!.height - UiUtils.dip2px(mApplication, 77f)))
        }
    }

    // Runs on the AsyncTask worker thread. It decodes the cropped image and writes it under
    // PhotoMark/CropTmp on external storage, named by a timestamp to the second. A null uri
    // throws.
    private fun saveCropPic(uri: Uri?): String {
        val bp = BitmapFactory.decodeFile(uri!!.path)
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val date = sdf.format(Date())
        val path = Environment.getExternalStorageDirectory().toString() + "/PhotoMark/CropTmp/"
        return FileUtils.saveFile(mApplication, path, date, bp)
    }

    // Reloads the saved materials for the given mode, then adds a placeholder and reverses the
    // list. After that, index 0 is the placeholder and index 1 is the material read last from
    // Preferences. Example: read [a, b] gives [placeholder, b, a].
    private fun showMaterial(id: Int) {
        mMaterials.clear()

        if (id == LABEL) {
            mMaterials.addAll(child2Parent(Preferences.WMark(Label()).readMaterial(mApplication)))
        } else if (id == STICKER) {
            mMaterials.addAll(child2Parent(Preferences.WMark(Sticker()).readMaterial(mApplication)))
        } else if (id == MARK) {
            mMaterials.addAll(child2Parent(Preferences.WMark(Mark()).readMaterial(mApplication)))
        }

        mMaterials.add(Material(MarkParent()))
        mMaterials.reverse()

        if (adapter !is MaterialAdapter<*>) initMaterial()
        adapter?.notifyDataSetChanged()
    }

    // Rewraps each material around its data cast to MarkParent. Data that is not a MarkParent
    // throws ClassCastException.
    fun child2Parent(src: List<Material<*>>): ArrayList<Material<MarkParent>> {
        val list = ArrayList<Material<MarkParent>>()
        for (i in src.indices)
            list.add(Material(src[i].data as MarkParent))
        return list
    }

    @SuppressLint("StaticFieldLeak")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Decoding and saving the crop happens off the main thread. onPostExecute then
            // replaces the path for the current image and rebuilds just the current page so it
            // shows the new file.
            CROP -> if (resultCode == Activity.RESULT_OK) {
                object : AsyncTask<Void, Void, String>() {
                    override fun doInBackground(vararg params: Void?): String =
                            saveCropPic(data?.data)

                    override fun onPostExecute(url: String?) {
                        super.onPostExecute(url)
                        // pagerPoi % mDatas.size turns a page index into an image index, because
                        // the pager count can be larger than the image count. Example: 3 images,
                        // page 4 gives image 1.
                        pagerAdapter?.datas?.set(mRootView.pagerPoi() % mDatas.size, url)
                        pagerAdapter?.destroyItem(mRootView.getViewPager(), mRootView.pagerPoi(), null)
                        pagerAdapter?.instantiateItem(mRootView.getViewPager(), mRootView.pagerPoi())
                        pagerAdapter?.notifyDataSetChanged()
                    }
                }.execute()
            }

            // TEXT and LABEL share one branch because ETextActivity handles both. An edit result
            // counts only when "isChanged" is CHANGED.
            TEXT, LABEL -> if (resultCode == EDIT) {
                //labeled & text
                if (data == null || data.getIntExtra("isChanged", -1) != CHANGED) return
                val sticker = data.getSerializableExtra("bg") as Addon

                // The old copy is always removed. A new one is added back only when the result has
                // no "remove" extra, and it keeps the rotation sent back as "rotate".
                onBatchRemoveMark(tmpAddon)

                if (!data.hasExtra("remove")) {
                    onBatchAddMark(sticker)
                    EffectUtil.getHighlightViewMap()[sticker]?.rotation = data.getFloatExtra("rotate", 0f)
                }
                adapter?.notifyDataSetChanged()
            } else if (resultCode == MTRL) {
                showMaterial(LABEL)

                onBatchAddMark(mMaterials[1])

                adapter?.notifyDataSetChanged()
            }

            STICKER -> if (resultCode == MTRL) {
                showMaterial(STICKER)

                onBatchAddMark(mMaterials[1])

                adapter?.notifyDataSetChanged()
            }

            // Same replace flow as a label edit, but it reloads the mark list. The added copy gets
            // no rotation from the result.
            MARK -> when (resultCode) {
                EDIT -> {
                    //edited  mark
                    if (data == null || data.getIntExtra("isChanged", -1) != CHANGED) return
                    val sticker = data.getSerializableExtra("info") as Addon

                    onBatchRemoveMark(tmpAddon)
                    showMaterial(MARK)

                    onBatchAddMark(sticker)
                    adapter?.notifyDataSetChanged()
                }
            }

            // ARROW, SHAPE and BRUSH return the edited image's path as "url", and it replaces the
            // current image just as a crop does.
            ARROW -> if (resultCode == Activity.RESULT_OK) {
                val url = data?.getStringExtra("url")
                pagerAdapter?.datas?.set(mRootView.pagerPoi() % mDatas.size, url)
                pagerAdapter?.destroyItem(mRootView.getViewPager(), mRootView.pagerPoi(), null)
                pagerAdapter?.instantiateItem(mRootView.getViewPager(), mRootView.pagerPoi())
                pagerAdapter?.notifyDataSetChanged()
            }

            SHAPE -> if (resultCode == Activity.RESULT_OK) {
                val url = data?.getStringExtra("url")
                pagerAdapter?.datas?.set(mRootView.pagerPoi() % mDatas.size, url)
                pagerAdapter?.destroyItem(mRootView.getViewPager(), mRootView.pagerPoi(), null)
                pagerAdapter?.instantiateItem(mRootView.getViewPager(), mRootView.pagerPoi())
                pagerAdapter?.notifyDataSetChanged()
            }

            BRUSH -> if (resultCode == Activity.RESULT_OK) {
                val url = data?.getStringExtra("url")
                pagerAdapter?.datas?.set(mRootView.pagerPoi() % mDatas.size, url)
                pagerAdapter?.destroyItem(mRootView.getViewPager(), mRootView.pagerPoi(), null)
                pagerAdapter?.instantiateItem(mRootView.getViewPager(), mRootView.pagerPoi())
                pagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    // The popup is a full-width drop-down anchored to the activity's root content view. Its
    // content view is include_mark_self_res, and this presenter is its listener.
    fun initPop() {
        popSelfRes = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(mAppManager?.getCurrentActivity()
                        , R.layout.include_mark_self_res))
                .parentView(mRootView?.getActivity()?.findViewById<View>(android.R.id.content)
                        ?.let { (it as? ViewGroup)?.getChildAt(0) })
                .isWrap(true)
                .isOutsideTouch(true)
                .customListener(this)
                .build()
        popSelfRes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // Sets rvSelfRes to the popup's horizontal list. Every later adapter swap targets this view.
    override fun initPopupView(contentView: View?) {
        rvSelfRes = contentView?.findViewById(R.id.rv_self_res)
        UiUtils.configRecycleView(rvSelfRes, LinearLayoutManager(mApplication
                , LinearLayoutManager.HORIZONTAL, false))
    }

    // The image-URL extra is required, and !! throws if it is missing. Exactly four GPU views and
    // four overlays are created, and every overlay reports drawable events back to this presenter.
    fun initMark(intent: Intent?) {
        mDatas.addAll(intent?.getStringArrayExtra(MarkActivity.EXTRA_IMAGE_URLS)!!.toList())
        (0 until 4).mapTo(mViews) { GPUImageView(mAppManager?.getCurrentActivity()) }
        (0 until 4).mapTo(mOViews) { MyImageViewDrawableOverlay(mAppManager?.getCurrentActivity()).apply { setOnDrawableEventListener(this@Mark2Presenter) } }
        pagerAdapter = Mark2PagerAdapter(mDatas, mViews, mOViews, mAppManager?.getCurrentActivity())

    }

    // Doubling the pager count lets the pager move one page per image past the starting page
    // without running out of pages. The handler puts the count back to mDatas.size when the loop
    // ends. The progress here is always 1 of mDatas.size.
    fun save() {
        pagerAdapter?.setPagerCount(mDatas.size * 2)
        pagerAdapter?.notifyDataSetChanged()

        pagerPosition = mRootView.pagerPoi()
        progressDialog = ProgressDialog(mRootView.getActivity())
        val progress = mRootView.pagerPoi() - pagerPosition + 1
        progressDialog?.setMessage("$progress/${mDatas.size}")
        progressDialog?.show()
        saveSingle()
    }

    // Captures the page the pager is showing, one second after the call. The handler moves the
    // pager forward before each later call.
    private fun saveSingle() {
        handler.postDelayed({
            saveToFile(save(mRootView.getViewPager().currentItem))
        }, 1000)
    }

    // Draws the GPU view's capture scaled to the view's size, then lets EffectUtil paint the
    // overlays for that page on top. If capture is interrupted, the bitmap holds only the
    // overlays.
    fun save(position: Int): Bitmap {
        val i = position % 4
        val mGPUImageView = mViews[i]
        val mImageView = mOViews[i]

        val newBitmap = Bitmap.createBitmap(mGPUImageView.width, mGPUImageView.height
                , Bitmap.Config.ARGB_8888)
        val cv = Canvas(newBitmap)
        val dst = RectF(0f, 0f, mGPUImageView.width.toFloat(), mGPUImageView.height.toFloat())
        try {
            cv.drawBitmap(mGPUImageView.capture(), null, dst, null)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        EffectUtil.applyOnSave(cv, mImageView)
        return newBitmap
    }

    // Writes the bitmap as a jpg named by the current time to the second. A message is sent
    // whether or not the write works. On failure path is null, a toast is shown, and the handler
    // still moves on to the next page.
    fun saveToFile(newBitmap: Bitmap) {
        handler.post {
            var path: String? = null
            try {
                val name = TimeUtils.dtFormat(Date(), "yyyyMMddHHmmss")
                path = FileUtils.saveFile(mApplication, "$name.jpg", newBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                UiUtils.makeText(mApplication, "\u56fe\u7247\u5904\u7406\u9519\u8bef\uff0c\u8bf7\u9000\u51fa\u76f8\u673a\u5e76\u91cd\u8bd5")
            }
            val msg = handler.obtainMessage()
            msg.obj = path
            handler.sendMessage(msg)
        }
    }

    // After this, mApplication is null, so later calls that use mApplication!! would throw.
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
        // A save still pending on the handler stops with the screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFocusChange(newFocus: MyHighlightView?, oldFocus: MyHighlightView?) {

    }

    override fun onDown(view: MyHighlightView?) {

    }

    // The highlight views are shared, so a drag on one page has to redraw all four overlays.
    override fun onMove(view: MyHighlightView?) {
        //当View移动时，让其他的View也跟随移动
        mOViews.forEach { it.postInvalidate() }
    }

    override fun onClick(view: MyHighlightView?) {

    }

    override fun onClick(label: LabelView?) {

    }

    // Clears every overlay and empties mOViews. After that, any mOViews[position % 4] lookup would
    // be out of range, so this is only called when the screen is finished.
    fun recycle(){
        for (i in mOViews.indices){
            mOViews[i].clearOverlays()
        }
        mOViews.clear()
        progressDialog = null
    }

}
