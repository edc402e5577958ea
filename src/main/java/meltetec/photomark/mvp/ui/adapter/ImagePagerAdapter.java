package meltetec.photomark.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import meltetec.photomark.app.utils.util.GPUImageFilterTools;
import meltetec.photomark.mvp.model.entity.FilterEffect;

/**
 * The photos of MarkActivity, one page each. The page in front also holds the shared GPU view
 * (its photo through the batch filter) and the shared sticker overlay, so the filter and the
 * stickers go on every page. The pages are plain views; the fragment manager isn't needed.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private String[] fileList;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private View overlayView;
    private GPUImageView mGPUImageView;
    private Bitmap shown;
    private ViewGroup pager;
    private int current = -1;

    public ImagePagerAdapter(Context context, FragmentManager fm, String[] urls) {
        this.context = context;
        this.fileList = urls;
        for (String url : urls) bitmaps.add(null);
    }

    @Override
    public int getCount() {
        return fileList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        pager = container;
        FrameLayout page = new FrameLayout(context);
        ImageView photo = new ImageView(context);
        photo.setImageBitmap(getBitmap(position));
        page.addView(photo);
        container.addView(page);
        pages.put(position, page);
        if (position == current) show();
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = position;
        show();
    }

    /** Puts the shared views on the page in front and shows its photo in the GPU view. */
    private void show() {
        FrameLayout page = pages.get(current);
        if (page == null) return;
        attach(page, mGPUImageView);
        attach(page, overlayView);
        if (mGPUImageView != null && shown != getBitmap(current)) {
            shown = getBitmap(current);
            mGPUImageView.setImage(shown);
        }
    }

    /** Puts the view on the page over the photo's rectangle, as the photo's own view shows it. */
    private void attach(ViewGroup page, View view) {
        if (view == null) return;
        FrameLayout.LayoutParams params = photoParams();
        if (view.getParent() == page) {
            ViewGroup.LayoutParams old = view.getLayoutParams();
            if (old.width != params.width || old.height != params.height) view.setLayoutParams(params);
            return;
        }
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        page.addView(view, params);
    }

    /** The page's size fitted to the photo's aspect, centred; the whole page until both are known. */
    private FrameLayout.LayoutParams photoParams() {
        Bitmap photo = getBitmap(current);
        int width = pager.getMeasuredWidth(), height = pager.getMeasuredHeight();
        if (photo == null || width == 0 || height == 0) {
            width = height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else if (width * photo.getHeight() > height * photo.getWidth()) {
            width = height * photo.getWidth() / photo.getHeight();
        } else {
            height = width * photo.getHeight() / photo.getWidth();
        }
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }

    private Bitmap getBitmap(int position) {
        if (bitmaps.get(position) == null) bitmaps.set(position, BitmapFactory.decodeFile(fileList[position]));
        return bitmaps.get(position);
    }

    /** Shows the picture at url on the page in front. */
    public void imageLoader(String url) {
        bitmaps.set(current, BitmapFactory.decodeFile(url));
        FrameLayout page = pages.get(current);
        if (page != null) ((ImageView) page.getChildAt(0)).setImageBitmap(getBitmap(current));
        show();
    }

    /** Applies the filter to every page (they share the GPU view). */
    public void onBatchAddFilter(MFilter2Adapter adapter, FilterEffect filter, int position) {
        adapter.setSelectFilter(position);
        mGPUImageView.setFilter(GPUImageFilterTools.createFilterForType(context, filter.getType()));
    }

    public void setOverlayView(View overlayView) {
        this.overlayView = overlayView;
        show();
    }

    public void setmGPUImageView(GPUImageView gpuImageView) {
        this.mGPUImageView = gpuImageView;
        show();
    }

    public GPUImageView getmGPUImageView() {
        return mGPUImageView;
    }

    public Bitmap getCurrentBitmap() {
        return getBitmap(current);
    }

    public String[] getFileList() {
        return fileList;
    }

    public void setFileList(String[] fileList) {
        this.fileList = fileList;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
