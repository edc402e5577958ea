/*
 * Pages through a list of image file paths in a ViewPager, showing each one in a GPUImageView
 * under a drawing overlay inside a FrameLayout. Four layout, image-view and overlay slots are
 * reused, chosen by position modulo four, so pages four apart share a slot. loadImage sizes the
 * image view to the photo's aspect ratio, applies the selected filter and loads a compressed copy
 * from an on-disk cache, compressing on a background task when no copy exists yet. destroyItem
 * empties a slot so the next page can reuse it. onBatchAddFilter swaps the filter on every pooled
 * view at once.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.androidframework.utils.BitmapCompressUtils;
import com.android.androidframework.utils.MD5EncryptorUtils;
import com.jess.arms.utils.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import meltetec.photomark.app.App;
import meltetec.photomark.app.utils.util.GPUImageFilterTools;
import meltetec.photomark.mvp.model.api.service.EffectService;
import meltetec.photomark.mvp.model.entity.FilterEffect;
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay;

public class Mark2PagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> mDatas = new ArrayList<>();
    private List<FrameLayout> mLayouts = new ArrayList<>();
    private List<GPUImageView> mViews = new ArrayList<>();
    private List<MyImageViewDrawableOverlay> mOViews = new ArrayList<>();
    /**
     * selectFilter indexes the local filter list from EffectService; pagerCount is what getCount
     * reports and may differ from mDatas.size(), since positions wrap modulo the data size.
     */
    private int selectFilter = 0, vpHeight/*显示控件实际大小*/, pagerCount;
    /**
     * Cached files live in this folder on external storage, each named by the MD5 of its source
     * path.
     */
    private String mCacheRootPath;
    ViewPager.LayoutParams params;
    FrameLayout.LayoutParams overParams;

    public Mark2PagerAdapter(Context context) {
        this.context = context;
        mCacheRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/viewpager_cache/";
        // Four layouts match the four slots that position % 4 can pick.
        for (int i=0; i<4; i++) {
            FrameLayout view = new FrameLayout(context);
            mLayouts.add(view);
        }
        params = new ViewPager.LayoutParams();
        overParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * The given view list is read at indexes 0 to 3 by loadImage and destroyItem, so it needs at
     * least four entries.
     */
    public Mark2PagerAdapter(Context context, ArrayList<String> mDatas, List<GPUImageView> mViews) {
        this(context);
        this.mDatas = mDatas;
        this.mViews = mViews;
        // Pages get empty overlays unless the caller hands its own.
        for (int i = 0; i < 4; i++) mOViews.add(new MyImageViewDrawableOverlay(context));
        // The page count starts at the data size and can later be changed with setPagerCount.
        pagerCount = mDatas.size();
    }

    /**
     * The overlay list given here replaces the four blank ones made by the chained constructor.
     */
    public Mark2PagerAdapter(ArrayList<String> mDatas, List<GPUImageView> mViews, List<MyImageViewDrawableOverlay> mOViews, Context context) {
        this(context, mDatas, mViews);
        this.mOViews = mOViews;
    }

    @Override
    public int getCount() {
        return pagerCount;
    }

    // Every page is built anew on notifyDataSetChanged, as after a save all were destroyed.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo lets pagerCount exceed the data size; with three paths, page 4 shows path 1.
        final String url = mDatas.get(position % mDatas.size());
        FrameLayout layout = loadImage(position, url, true);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @Nullable Object object) {
        // Same slot choice as loadImage, so the layout torn down here is the one built for this
        // position.
        int i = position % 4;
        FrameLayout layout = mLayouts.get(i);
        if (layout != null) {
            layout.removeAllViews();
        }
        GPUImageView imageView = mViews.get(i);
        if (imageView != null) {
            // Freeing the image and resetting the filter to NORMAL leaves the pooled view blank
            // for whichever page takes the slot next.
            imageView.getGPUImage().deleteImage();
            imageView.setFilter(GPUImageFilterTools.createFilterForType(App.getApp(), GPUImageFilterTools.FilterType.NORMAL));
        }
        MyImageViewDrawableOverlay overlayView = mOViews.get(i);
        if (overlayView != null) {
            overlayView.clear();
        }
        container.removeView(layout);
    }

    /**
     * Returns the cached file's absolute path if one exists for this source path, else an empty
     * string, also on any exception while building the folder or hash.
     */
    private String cacheExists(String url) {
        try {
            File fileDir = new File(mCacheRootPath);
            if (!fileDir.exists()) { // 创建根文件夹
                fileDir.mkdirs();
            }
            String urlMD5 = MD5EncryptorUtils.md5Encryption(url);
            File file = new File(mCacheRootPath, urlMD5);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gives the cache path for a source path whether or not the file exists yet, creating the
     * cache folder first; the background compression writes there.
     */
    public String getCacheNoExistsPath(String url) {
        File fileDir = new File(mCacheRootPath);
        if (!fileDir.exists()) { // 创建根文件夹
            fileDir.mkdirs();
        }
        String urlMD5 = MD5EncryptorUtils.md5Encryption(url);
        return mCacheRootPath + urlMD5;
    }

    public void setVpHeight(int height) {
        vpHeight = height;
    }

    public void setPagerCount(int count) {
        pagerCount = count;
    }

    /**
     * Does nothing when the adapter's selection already equals position, so picking the same
     * filter again is free. Otherwise it records the index in both the filter list adapter and
     * this pager, so pages loaded later use it too.
     */
    public void onBatchAddFilter(MFilter2Adapter mFilterAdapter, FilterEffect effect, int position) {
        if (mFilterAdapter.getSelectFilter() != position) {
            mFilterAdapter.setSelectFilter(position);
            selectFilter = position;
            GPUImageFilter filter = GPUImageFilterTools.createFilterForType(App.getApp(), effect.getType());
            // Each pooled view gets a filter of its own, as each renders in its own GL context.
            for (GPUImageView gpuImageView : mViews) {
                gpuImageView.setFilter(GPUImageFilterTools.createFilterForType(App.getApp(), effect.getType()));
            }
            GPUImageFilterTools.FilterAdjuster adjuster = new GPUImageFilterTools.FilterAdjuster(filter);
            if (adjuster.canAdjust()) {

            }
        }
    }

    public ArrayList<String> getDatas() {
        return mDatas;
    }

    public void setDatas(ArrayList<String> datas) {
        mDatas = datas;
    }

    /**
     * With isInstantiate false, the slot's image view is resized, refiltered and reloaded, but
     * nothing is added to the layout, so that form suits a layout already holding its children.
     */
    public FrameLayout loadImage(final int position, final String url, boolean isInstantiate) {
        FrameLayout.LayoutParams gpuParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        // inJustDecodeBounds makes decodeFile read only the size, so the ratio costs no bitmap
        // memory.
        float ratio = (float) options.outWidth / options.outHeight;
        int width, height;
        // Landscape or square photos fill the screen width: a 4000x3000 photo (ratio 1.333) on a
        // 1080-wide screen gets 1080x810. Portrait ones fill the pager height: 3000x4000 (ratio
        // 0.75) with vpHeight 1600 gets width 1200 and a height matching the parent.
        width = (ratio >= 1f)
                ? (int) DeviceUtils.getScreenWidth(context)
                : (int) (vpHeight * ratio);
        height = (ratio >= 1f)
                ? (int) (DeviceUtils.getScreenWidth(context) / ratio)
                : FrameLayout.LayoutParams.MATCH_PARENT;
        gpuParams.width = width;
        gpuParams.height = height;
        final int i = position % 4;
        final GPUImageView imageView = mViews.get(i);
        // The slot's current page, so a late compression result for an earlier page is dropped.
        imageView.setTag(position);
        imageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(gpuParams);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        gpuParams.gravity = Gravity.CENTER;
        // selectFilter must be a valid index in the local filter list, or this lookup throws.
        imageView.setFilter(GPUImageFilterTools.createFilterForType(App.getApp(), EffectService.getInst().getLocalFilters().get(selectFilter).getType()));
        String cachedPath = cacheExists(url);
        if (TextUtils.isEmpty(cachedPath)) {
            // No cached copy, so compression runs off the main thread and the decoded result is
            // set on the main thread in onPostExecute.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    String path = getCacheNoExistsPath(url);
                    BitmapCompressUtils.compressBitmap(url, path);
                    File file = new File(path);
                    // If compression left no file, the original path is decoded instead.
                    return file.exists() ? path : url;
                }

                @Override
                protected void onPostExecute(String s) {
                    if (!Integer.valueOf(position).equals(imageView.getTag())) return;
                    try (FileInputStream in = new FileInputStream(s)) {
                        imageView.setImage(BitmapFactory.decodeFileDescriptor(in.getFD()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        } else {
            // A cache hit is decoded at once on the calling thread.
            try (FileInputStream in = new FileInputStream(cachedPath)) {
                imageView.setImage(BitmapFactory.decodeFileDescriptor(in.getFD()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final MyImageViewDrawableOverlay overlayView = mOViews.get(i);
        final FrameLayout layout = mLayouts.get(i);
        overlayView.setLayoutParams(overParams);
        // Only a fresh instantiation adds the image view and overlay; destroyItem removes them
        // again, so a slot never holds two sets.
        if (isInstantiate) {
            layout.setLayoutParams(params);
            layout.addView(imageView);
            layout.addView(overlayView);
        }
        return layout;
    }
}
