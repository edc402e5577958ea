/*
 * Drives a multi-picture marking screen: it fills a toolbar of nine tools, a shared list of saved
 * watermarks, labels or stickers (or filter thumbnails), and places chosen items as stickers on
 * one overlay image view through EffectUtil. Toolbar taps and sticker edits launch editor
 * activities; onActivityResult applies what they return to the page the pager currently shows, by
 * swapping that page's file path and bitmap or by replacing stickers. Saving walks every page in
 * turn: saveSingle, the private savePicture and the handler's message loop call each other until
 * the page count is reached. initOperation must run before any click or result arrives, because it
 * creates the adapters and the overlay view.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.simplecropview.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.app.utils.TimeUtils;
import meltetec.photomark.app.utils.util.EffectUtil;
import meltetec.photomark.mvp.contract.MarkContract;
import meltetec.photomark.mvp.model.api.service.EffectService;
import meltetec.photomark.mvp.model.entity.Addon;
import meltetec.photomark.mvp.model.entity.FilterEffect;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Operation;
import meltetec.photomark.mvp.model.entity.Sticker;
import meltetec.photomark.mvp.model.entity.Text;
import meltetec.photomark.mvp.ui.activity.ArrowActivity;
import meltetec.photomark.mvp.ui.activity.BrushActivity;
import meltetec.photomark.mvp.ui.activity.EMarkActivity;
import meltetec.photomark.mvp.ui.activity.ETextActivity;
import meltetec.photomark.mvp.ui.activity.MaterialActivity;
import meltetec.photomark.mvp.ui.activity.SaveActivity;
import meltetec.photomark.mvp.ui.activity.ShapeActivity;
import meltetec.photomark.mvp.ui.adapter.HandleAdapter;
import meltetec.photomark.mvp.ui.adapter.ImagePagerAdapter;
import meltetec.photomark.mvp.ui.adapter.MFilter2Adapter;
import meltetec.photomark.mvp.ui.adapter.MaterialAdapter;
import meltetec.photomark.mvp.ui.widget.mark.MyHighlightView;
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay;

/**
 * Receives item clicks from the toolbar, material and filter lists, and edit requests from
 * stickers placed by EffectUtil.
 */
@ActivityScope
public class MarkPresenter extends BasePresenter<MarkContract.Model, MarkContract.View>
        implements DefaultAdapter.OnRecyclerViewItemClickListener, EffectUtil.StickerCallback {
    /**
     * Each constant is both the tool's index in the toolbar (matching the order of the icon array
     * in initOperation) and the request code stored with setRequestCode and switched on in
     * onActivityResult.
     */
    public static final int CROP = 0;
    public static final int TEXT = 1;
    public static final int MARK = 2;
    public static final int LABEL = 3;
    public static final int STICKER = 4;
    public static final int FILTER = 5;
    public static final int ARROW = 6;
    public static final int SHAPE = 7;
    public static final int BRUSH = 8;
    /**
     * CHANGED (4) is compared only with the "isChanged" extra.
     */
    public static final int CHANGED = 4;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds either the MaterialAdapter or the MFilter2Adapter, whichever list currently fills the
     * bottom bar; showMaterial and onItemClick test its type.
     */
    private DefaultAdapter adapter;
    private DefaultAdapter handleAdapter;
    private ImagePagerAdapter mAdapter;
    /**
     * The overlay view created by createMarkCanvas; every sticker add, remove and save-time
     * overlay draw goes to this one view.
     */
    private MyImageViewDrawableOverlay mImageView;
    private ProgressDialog progressDialog;
    private List<Operation> operations = new ArrayList<>();
    /**
     * One centered, match-parent parameter object set on both the overlay and its image view.
     */
    private RelativeLayout.LayoutParams params;
    /**
     * The same list object backs the MaterialAdapter, so showMaterial's clear and refill show up
     * after notifyDataSetChanged.
     */
    private List<Material> mMaterials = new ArrayList<>();  //标签，文字等数据
    private List<Integer> filterThumbs = new ArrayList<>();
    /**
     * Index of the page being saved; it starts at 0 in savePicture and moves forward once per
     * handler message.
     */
    private int pagerPosition = 0;
    private ArrayList<String> picPaths = new ArrayList<>();
    private List<FilterEffect> filters;
    /**
     * Each message reports one finished page save, with the saved path or null in obj, and decides
     * whether to save the next page or finish.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The counter moves forward even when obj is null, so a page whose file write failed
            // is skipped rather than retried. With 3 pages, the messages for pages 0, 1 and 2
            // bring it to 3, which equals getCount and ends the loop.
            pagerPosition++;
            String fileName = (String) msg.obj;
            if (fileName != null) {
                picPaths.add(fileName);
                //通知系统更新多媒体库
                mApplication.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
            }
            // The paths gathered in picPaths are handed to SaveActivity under the "pictures" key
            // only after the last page.
            if (pagerPosition == mAdapter.getCount()) {
                //全部保存成功
                progressDialog.dismiss();
                Intent intent = new Intent(mApplication, SaveActivity.class);
                intent.putStringArrayListExtra("pictures", picPaths);
                mRootView.getActivity().startActivity(intent);
            } else {
                saveSingle();
            }
        }
    };

    /**
     * The sticker last opened for editing (null after opening the material center); MARK and LABEL
     * results remove it before adding the edited copy.
     */
    Addon tmpAddon;

    @Inject
    public MarkPresenter(MarkContract.Model model, MarkContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        /*************************主页********************************/
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        params.addRule(RelativeLayout.CENTER_IN_PARENT);  //居中显示

        /*************************滤镜********************************/
        filters = EffectService.getInst().getLocalFilters();
        // The thumbnail at a list position selects the effect at the same position in filters, so
        // filters must keep this order and hold at least these 11 entries.
        int[] drawables = {
                R.mipmap.filter1, R.mipmap.filter2, R.mipmap.filter3, R.mipmap.filter4, R.mipmap.filter5,
                R.mipmap.filter6, R.mipmap.filter7, R.mipmap.filter8, R.mipmap.filter9, R.mipmap.filter10,
                R.mipmap.filter11};
        for (int i : drawables) {
            filterThumbs.add(i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // A save still pending on the handler stops with the screen.
        handler.removeCallbacksAndMessages(null);
        EffectUtil.removeAllStickerImage(mImageView);
    }

    /***************************操作主页*********************************/
    public View createMarkCanvas() {
        // Inflated against the application context with no parent, so the shared centered params
        // are set on it explicitly.
        View overlay = LayoutInflater.from(mApplication).inflate(R.layout.view_drawable_overlay, null);
        mImageView = overlay.findViewById(R.id.image);
        mImageView.setLayoutParams(params);
        overlay.setLayoutParams(params);
        return overlay;
    }

    public GPUImageView createMarkGpuImage() {
        View pager = LayoutInflater.from(mApplication).inflate(R.layout.view_gpuimageview, null);
        // The GPU view lives inside the inflated layout; only that inner view is returned and
        // handed to the pager adapter.
        return pager.findViewById(R.id.mBatch_gpuImage);
    }

    public void initOperation() {
        String[] names = mApplication.getResources().getStringArray(R.array.handle);
        // This order must match the CROP..BRUSH constants, and the handle string array must have
        // at least as many names as there are icons here.
        int[] ids = {R.drawable.ic_crop_tb, R.drawable.ic_text_tb, R.drawable.ic_watermark_tb, R.drawable.ic_label_tb
                , R.drawable.ic_sticker_tb, R.drawable.ic_filter_tb, R.drawable.ic_arrow_tb, R.drawable.ic_shape_tb, R.drawable.ic_brush_tb};
        handleAdapter = new HandleAdapter(operations);
        handleAdapter.setOnItemClickListener(this);
        mRootView.setHandleAdapter(handleAdapter);
        for (int i = 0; i < ids.length; i++) {
            operations.add(new Operation(ids[i], names[i]));
        }
        handleAdapter.notifyDataSetChanged();
        // The material list is set up before the pager adapter, and initPagerAdapter creates
        // mImageView, which every later sticker call needs.
        initMaterial();
        initPagerAdapter();
        mRootView.setMul();
    }

    private void initMaterial() {
        adapter = new MaterialAdapter(mMaterials);
        adapter.setOnItemClickListener(this);
        ((MaterialAdapter) adapter).setMark();
        mRootView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initPagerAdapter() {
        // The pager adapter comes from the view and receives one shared overlay and one GPU view
        // rather than one per page.
        mAdapter = mRootView.getImagePagerAdapter();
        mAdapter.setOverlayView(createMarkCanvas());
        mAdapter.setmGPUImageView(createMarkGpuImage());
    }

    /***************************滤镜效果列表*********************************/
    private void initFilter() {
        // Replaces the material adapter in the bottom bar; showMaterial restores it because it
        // checks the adapter type.
        adapter = new MFilter2Adapter(filterThumbs);
        adapter.setOnItemClickListener(this);
        mRootView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /*************************CallBack****************************/
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Material clicks act only while a list-backed tool is the current request code.
        if (data instanceof Material) {//添加水印事件
            if (mRootView.getRequestCode() == LABEL
                    || mRootView.getRequestCode() == MARK
                    || mRootView.getRequestCode() == STICKER) {
                // Position 0 is the placeholder that showMaterial puts first, so it opens the
                // material center for the current page's file instead of adding a sticker.
                if (position == 0) {
                    //跳转材料中心
                    tmpAddon = null;
                    Intent intent = new Intent(mRootView.getActivity(), MaterialActivity.class);
                    intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);
                    mRootView.launchActivity(intent);
                } else {
                    //添加水印
                    onBatchAddMark(mMaterials, position);
                    mAdapter.notifyDataSetChanged();
                }

            }
        } else if (data instanceof Integer) {//滤镜效果
            // The position picks the effect from filters, not from filterThumbs.
            mAdapter.onBatchAddFilter((MFilter2Adapter) adapter, filters.get(position), position);
        } else {
            /*************************底部图标******************************/
            Intent intent = new Intent();
            // checkCode runs before setRequestCode, so it compares the tapped tool with the
            // previously active one.
            if (data instanceof Operation) {
                checkCode(position);
                mRootView.setRequestCode(position);
                switch (position) {
                    case CROP:
                        intent.setClass(mRootView.getActivity(), MainActivity.class);
                        intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);
                        mRootView.launchActivity(intent);
                        break;
                    case TEXT:
                        TextView textView = new TextView(mApplication);
                        textView.setText(R.string.text_tip);
                        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
                        TextPaint textPaint = new TextPaint();
                        textPaint.setTypeface(Typeface.DEFAULT);
                        textPaint.setAntiAlias(true);
                        textPaint.setTextSize(UiUtils.dip2px(mApplication, 13f));
                        textPaint.setColor(mApplication.getResources().getColor(R.color.dark_3_c));
                        textPaint.getFontMetrics(fontMetrics);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        // The default text background is written to a file named "text", and that
                        // path becomes the sticker image for a Text material carrying the tip
                        // string.
                        Bitmap src = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.text_default_bg);
                        String path = FileUtils.saveFile(mApplication, "text", src);
                        Material material = new Material<>(new Text(mApplication.getString(R.string.text_tip)));
                        material.setSelfBmp(path);
                        onBatchAddMark(material);
                        break;
                    case MARK:      //自定义水印
                        showMaterial(MARK);
                        break;
                    case LABEL:     //自定义标签
                        showMaterial(LABEL);
                        break;
                    case STICKER:   //获取贴纸
                        showMaterial(STICKER);
                        break;
                    case FILTER:    //滤镜
                        initFilter();
                        break;
                    case ARROW:
                        intent.setClass(mRootView.getActivity(), ArrowActivity.class);
                        intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);
                        mRootView.launchActivity(intent);
                        break;
                    case SHAPE:
                        intent.setClass(mRootView.getActivity(), ShapeActivity.class);
                        intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);
                        mRootView.launchActivity(intent);
                        break;
                    case BRUSH:
                        intent.setClass(mRootView.getActivity(), BrushActivity.class);
                        intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);
                        mRootView.launchActivity(intent);
                        break;
                }
            }
        }
    }

    /**
     * Adds the item at the given position as a sticker on the overlay, with this presenter as the
     * callback for later edit and remove events.
     */
    public void onBatchAddMark(List<Material> data, int position) {
        Addon sticker = data.get(position);
        EffectUtil.addStickerImage(mImageView, mApplication, sticker, this);
    }

    public void onBatchAddMark(Addon sticker) {
        EffectUtil.addStickerImage(mImageView, mApplication, sticker, this);
    }

    public void onBatchRemoveMark(Addon sticker) {
        EffectUtil.removeStickerImage(mImageView, sticker);
    }

    /**
     * Nothing happens here when EffectUtil reports a removed sticker.
     */
    @Override
    public void onRemoveSticker(Addon sticker, MyHighlightView hv) {
    }

    /**
     * The sticker's data type picks the editor: Mark opens EMarkActivity under "info" with code
     * MARK, Label or Text opens ETextActivity under "bg" with code LABEL, and a Sticker opens
     * nothing.
     */
    @Override
    public void onEditSticker(Addon sticker, MyHighlightView hv) {
        Intent intent = new Intent();
        Object object = ((Material) sticker).getData();
        intent.putExtra("crop", mAdapter.getFileList()[mRootView.pagerPoi()]);

        if (object instanceof Mark) {
            intent.setClass(mApplication, EMarkActivity.class);
            intent.putExtra("info", sticker);
            mRootView.setRequestCode(MARK);
        }
        if (object instanceof Label || object instanceof Text) {
            intent.setClass(mApplication, ETextActivity.class);
            intent.putExtra("bg", sticker);
            mRootView.setRequestCode(LABEL);
        }
        // The sticker is remembered only when an editor is launched, so the result branch can
        // remove the old copy.
        if (!(object instanceof Sticker)) {
            this.tmpAddon = sticker;
            mRootView.launchActivity(intent);
        }
    }


    //请求码为标签、水印、贴纸
    private void showMaterial(int id) {
        // Reloads the stored items of one kind from Preferences into the shared list, replacing
        // what was shown before.
        mMaterials.clear();
        switch (id) {
            case MARK:
                mMaterials.addAll(new Preferences.WMark<Mark>(new Mark()).readMaterial(mApplication));
                break;
            case LABEL:
                mMaterials.addAll(new Preferences.WMark<Label>(new Label()).readMaterial(mApplication));
                break;
            case STICKER:
                mMaterials.addAll(new Preferences.WMark<Sticker>(new Sticker()).readMaterial(mApplication));
                break;
        }
        // The placeholder is appended last and the list is reversed, so it lands at index 0 and
        // the last stored item at index 1. Reading [A, B, C] gives [A, B, C, P], reversed to [P,
        // C, B, A].
        mMaterials.add(new Material<>(new Object()));
        Collections.reverse(mMaterials);
        // Switches back from the filter list if it is showing; otherwise the existing
        // MaterialAdapter only needs a refresh.
        if (!(adapter instanceof MaterialAdapter)) {
            initMaterial();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * *****************************数据返回区*******************************
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case CROP: //裁剪返回
                if (resultCode == Activity.RESULT_OK) {     //修改裁剪后的图片
                    // Writing the cropped bitmap to a file runs in the background; the page update
                    // runs afterwards in onPostExecute.
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... params) {
                            return saveCropPic(data.getData());
                        }

                        @Override
                        protected void onPostExecute(String uri) {
                            super.onPostExecute(uri);
                            String[] urls = mAdapter.getFileList();
                            // Replaces the current page's path in place, then decodes the new file
                            // into the adapter's bitmap list at the same index so both stay
                            // aligned.
                            urls[mRootView.pagerPoi()] = uri;
                            mAdapter.setFileList(urls);
                            mAdapter.getBitmaps().set(mRootView.pagerPoi(),
                                    BitmapFactory.decodeFile(urls[mRootView.pagerPoi()]));
                            mAdapter.imageLoader(urls[mRootView.pagerPoi()]);
                            mAdapter.notifyDataSetChanged();
                        }
                    }.execute();
                }
                break;
            case MARK: //水印返回
                switch (resultCode) {
                    case 2:
                        // Only an edit flagged with CHANGED replaces the sticker; any other value,
                        // including the missing default of -1, leaves it untouched.
                        if (data.getIntExtra("isChanged", -1) == CHANGED) {
                            Addon mark = (Addon) data.getSerializableExtra("info");
                            onBatchRemoveMark(tmpAddon);
                            showMaterial(MARK);
                            onBatchAddMark(mark);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
            case STICKER: //贴纸返回
                switch (resultCode) {
                    case 1:
                        showMaterial(STICKER);
                        // After the reload, index 1 holds the last stored sticker, so at least one
                        // must exist in Preferences for this to work.
                        onBatchAddMark(mMaterials.get(1));
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case LABEL: //不可编辑文字
            case TEXT: //编辑文字
                switch (resultCode) {
                    case 1:
                        showMaterial(LABEL);
                        onBatchAddMark(mMaterials.get(1));
                        mAdapter.notifyDataSetChanged();
                        break;
                    // TEXT results fall through to this branch too, and both are handled as
                    // labels.
                    case 2:  //删除时返回带有remove标记
                        if (data.getIntExtra("isChanged", -1) == CHANGED) {
                            Addon addon = (Addon) data.getSerializableExtra("bg");
                            onBatchRemoveMark(tmpAddon);
                            // A "remove" extra means the user deleted the item, so only the old
                            // sticker is taken away; otherwise the edited copy replaces it.
                            if (!data.hasExtra("remove")) {
                                onBatchAddMark(addon);
                                // The new sticker's highlight view is found by its addon and given
                                // the returned rotation, with 0 if no "rotate" extra was sent.
                                MyHighlightView hv = EffectUtil.getHighlightViewMap().get(addon);
                                if (hv != null) hv.setRotation(data.getFloatExtra("rotate", 0));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
            case ARROW:
                if (resultCode == Activity.RESULT_OK) {
                    // The arrow, shape and brush editors each return a finished file under "url",
                    // which replaces the current page's path and bitmap.
                    String[] urls = mAdapter.getFileList();
                    urls[mRootView.pagerPoi()] = data.getStringExtra("url");
                    mAdapter.setFileList(urls);
                    mAdapter.getBitmaps().set(mRootView.pagerPoi(),
                            BitmapFactory.decodeFile(urls[mRootView.pagerPoi()]));
                    mAdapter.imageLoader(urls[mRootView.pagerPoi()]);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case SHAPE:
                if (resultCode == Activity.RESULT_OK) {
                    String[] urls = mAdapter.getFileList();
                    urls[mRootView.pagerPoi()] = data.getStringExtra("url");
                    mAdapter.setFileList(urls);
                    mAdapter.getBitmaps().set(mRootView.pagerPoi(),
                            BitmapFactory.decodeFile(urls[mRootView.pagerPoi()]));
                    mAdapter.imageLoader(urls[mRootView.pagerPoi()]);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case BRUSH:
                if (resultCode == Activity.RESULT_OK) {
                    String[] urls = mAdapter.getFileList();
                    urls[mRootView.pagerPoi()] = data.getStringExtra("url");
                    mAdapter.setFileList(urls);
                    mAdapter.getBitmaps().set(mRootView.pagerPoi(),
                            BitmapFactory.decodeFile(urls[mRootView.pagerPoi()]));
                    mAdapter.imageLoader(urls[mRootView.pagerPoi()]);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**************************************保存图片****************************************/
    //批量保存所有图片
    public void savePicture() {
        // The dialog is tied to the current foreground activity, and the counter and path list are
        // reset so a repeated save starts from page 0.
        progressDialog = new ProgressDialog(mAppManager.getCurrentActivity());
        progressDialog.setIndeterminate(true);
        pagerPosition = 0;
        picPaths = new ArrayList<>();
        saveSingle();
    }

    private void savePicture(final MyImageViewDrawableOverlay mImageView,
                             final GPUImageView mGPUImageView, final Bitmap currentBitmap) {
        // The output bitmap takes the GPU view's size, and the captured frame is scaled into that
        // full rectangle.
        progressDialog.show();
        final Bitmap newBitmap = Bitmap.createBitmap(mGPUImageView.getWidth(),
                mGPUImageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        RectF dst = new RectF(0, 0, mGPUImageView.getWidth(), mGPUImageView.getHeight());
        // If capturing the filtered frame is interrupted, the page's unfiltered current bitmap is
        // drawn instead, so the save still goes ahead.
        try {
            cv.drawBitmap(mGPUImageView.capture(), null, dst, null);
        } catch (InterruptedException e) {
            e.printStackTrace();
            cv.drawBitmap(currentBitmap, null, dst, null);
        }
        // Stickers on the overlay are drawn over the frame before the file is written.
        EffectUtil.applyOnSave(cv, mImageView);
        // The file write is posted to the handler, and it always ends by sending a message, with
        // null on failure, so the page loop keeps going.
        handler.post(() -> {
            String fileName = null;
            try {
                // The file name is the current time down to the second plus ".jpg".
                String picName = TimeUtils.dtFormat(new Date(), "yyyyMMddHHmmss");
                fileName = FileUtils.saveFile(mApplication, picName + ".jpg", newBitmap);
            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.makeText(mApplication, "图片处理错误，请退出相机并重试");
            }
            Message msg = handler.obtainMessage();
            msg.obj = fileName;
            handler.sendMessage(msg);
        });
    }

    private void saveSingle() {
        // Shows the page being saved, then waits one second before reading the adapter's GPU view
        // and current bitmap, so the capture follows the switch to that page.
        mRootView.getViewPager().setCurrentItem(pagerPosition);
        handler.postDelayed(() -> {
            GPUImageView mGPUImageView = mAdapter.getmGPUImageView();
            Bitmap currentBitmap = mAdapter.getCurrentBitmap();
            savePicture(mImageView, mGPUImageView, currentBitmap);
        }, 1000);
    }

    /**************************************处理底部区域显示****************************************/
    private void checkCode(int code) {
        // A list-backed tool (watermark, label, sticker, filter) tapped after a different tool
        // always opens the bar.
        if (mRootView.getRequestCode() != code && code != TEXT
                && code != CROP && code != ARROW && code != SHAPE && code != BRUSH) {
            mRootView.showResBar();
        } else {
            // Tapping the same tool again toggles the bar: hidden becomes shown, shown becomes
            // hidden.
            if (!mRootView.isShowResBar()
                    && mRootView.getRequestCode() == code)
                mRootView.showResBar();
            else {
                mRootView.hideResBar();
            }
            // Crop, text, arrow, shape and brush have no list, so the bar stays hidden whichever
            // branch ran.
            if (code == TEXT || code == CROP || code == ARROW || code == SHAPE || code == BRUSH)
                mRootView.hideResBar();
        }
    }

    /**************************************保存裁剪图片****************************************/
    private String saveCropPic(Uri uri) {
        // The crop result is read as a plain file path taken from the returned Uri.
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String name = sdf.format(new Date());
        // Crops are written to a PhotoMark/CropTmp folder on external storage, named by the
        // current time down to the second.
        String filePath = Environment.getExternalStorageDirectory() + "/PhotoMark/CropTmp/";
        return FileUtils.saveFile(mApplication, filePath, name, bitmap);
    }

    /**
     * Frees every page bitmap the adapter holds that is not null and not yet recycled, so the
     * pages must not be drawn again afterwards.
     */
    public void recycle() {
        if (mAdapter != null && mAdapter.getBitmaps() != null) {
            List<Bitmap> bitmaps = mAdapter.getBitmaps();
            for (Bitmap bmp : bitmaps) {
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
        }
        // Asks the runtime to collect garbage once the bitmaps are released.
        System.gc();
    }
}
