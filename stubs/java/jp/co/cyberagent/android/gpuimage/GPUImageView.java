package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for GPUImage 1.x's GPUImageView (an OpenGL renderer): shows the bitmap as it is, keeps
 * the filter set on it, and captures what it shows.
 */
public class GPUImageView extends ImageView {
    private final GPUImage mGPUImage = new GPUImage(this);
    private GPUImageFilter mFilter = new GPUImageFilter();
    Bitmap mBitmap;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPUImage getGPUImage() {
        return mGPUImage;
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
        invalidate();
    }

    public GPUImageFilter getFilter() {
        return mFilter;
    }

    public void setImage(Bitmap bitmap) {
        mBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /** The view as shown, at its size (the bitmap itself while it has no size). */
    public Bitmap capture() throws InterruptedException {
        if (getWidth() == 0 || getHeight() == 0) return mBitmap;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
