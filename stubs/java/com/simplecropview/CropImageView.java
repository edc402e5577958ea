package com.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stands in for the crop view of the SimpleCropView module: shows a bitmap fitted in the view under
 * a crop frame; dragging inside the frame moves it, dragging a corner resizes it, and
 * getCroppedBitmap returns the framed part of the bitmap.
 */
public class CropImageView extends ImageView {
    private final RectF mFrame = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSlop;
    /** What a drag changes: 0-3 a corner (left-top, right-top, left-bottom, right-bottom), 4 the place, -1 nothing. */
    private int mHandle;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mSlop = 24 * getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mSlop / 12);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mFrame.setEmpty();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFrame.setEmpty();
    }

    /** The image's bounds in view coordinates. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    /** The crop frame; it starts an eighth of the image in from each side. */
    private RectF frame() {
        if (mFrame.isEmpty()) {
            RectF r = imageRect();
            mFrame.set(r);
            mFrame.inset(r.width() / 8, r.height() / 8);
        }
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF f = frame();
        canvas.save();
        canvas.clipRect(f, Region.Op.DIFFERENCE);
        canvas.drawColor(0x88000000);
        canvas.restore();
        canvas.drawRect(f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        RectF f = frame(), img = imageRect();
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mHandle = f.contains(x, y) ? 4 : -1;
            float[] cx = {f.left, f.right, f.left, f.right}, cy = {f.top, f.top, f.bottom, f.bottom};
            for (int i = 0; i < 4; i++) if (Math.hypot(x - cx[i], y - cy[i]) < mSlop) mHandle = i;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mHandle >= 0) {
            float dx = x - mLastX, dy = y - mLastY;
            if (mHandle == 4) {
                f.offset(clamp(dx, img.left - f.left, img.right - f.right), clamp(dy, img.top - f.top, img.bottom - f.bottom));
            } else {
                if (mHandle % 2 == 0) f.left = clamp(f.left + dx, img.left, f.right - mSlop);
                else f.right = clamp(f.right + dx, f.left + mSlop, img.right);
                if (mHandle < 2) f.top = clamp(f.top + dy, img.top, f.bottom - mSlop);
                else f.bottom = clamp(f.bottom + dy, f.top + mSlop, img.bottom);
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /** The part of the bitmap inside the frame, or null when no bitmap is shown. */
    public Bitmap getCroppedBitmap() {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable)) return null;
        Bitmap src = ((BitmapDrawable) d).getBitmap();
        RectF r = new RectF(frame());
        r.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.postScale(src.getWidth() / (float) d.getIntrinsicWidth(), src.getHeight() / (float) d.getIntrinsicHeight());
        inverse.mapRect(r);
        Rect c = new Rect();
        r.round(c);
        if (!c.intersect(0, 0, src.getWidth(), src.getHeight())) return null;
        return Bitmap.createBitmap(src, c.left, c.top, c.width(), c.height());
    }
}
