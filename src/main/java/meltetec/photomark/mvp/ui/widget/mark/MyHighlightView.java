/*
 * Holds one sticker's bitmap, its rectangle in overlay coordinates and a rotation in degrees about
 * the rectangle's centre. MyImageViewDrawableOverlay draws it, tests it for hits, moves it and
 * passes it taps. Each hit test first turns the touch point back by the rotation, so the rectangle
 * and handle are tested unturned.
 */
package meltetec.photomark.mvp.ui.widget.mark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.imagezoom.ImageViewTouch;

import meltetec.photomark.app.utils.util.EffectUtil;
import meltetec.photomark.mvp.model.entity.Addon;

/**
 * A sticker on an overlay: its picture in a rectangle of the overlay, turned about its centre.
 * Focused, it shows a frame and the remove handle on its top-left corner.
 */
public class MyHighlightView {
    private final Bitmap bitmap;
    private final RectF rect;
    private final float handle;
    private final Addon addon;
    private final EffectUtil.StickerCallback callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float rotation;

    public MyHighlightView(Bitmap bitmap, RectF rect, float handle, Addon addon, EffectUtil.StickerCallback callback) {
        this.bitmap = bitmap;
        // The rectangle is kept as passed, and offset moves that same object.
        this.rect = rect;
        this.handle = handle;
        this.addon = addon;
        this.callback = callback;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    /** The point in the sticker's own, unturned frame. */
    private float[] local(float x, float y) {
        Matrix matrix = new Matrix();
        // Turning by -rotation undoes the rotation in draw. With rotation 90 and centre (50,50),
        // the touch (50,10) maps to (10,50), the middle of the unturned left edge.
        matrix.setRotate(-rotation, rect.centerX(), rect.centerY());
        float[] p = {x, y};
        matrix.mapPoints(p);
        return p;
    }

    boolean onRemoveHandle(float x, float y) {
        float[] p = local(x, y);
        // The handle is a circle of radius handle about the unturned top-left corner. With the
        // corner at (100,100) and handle 20, a touch at (110,110) is about 14 away, so it hits.
        return Math.hypot(p[0] - rect.left, p[1] - rect.top) <= handle;
    }

    boolean contains(float x, float y) {
        float[] p = local(x, y);
        // The handle counts as part of the sticker, so the part of its circle outside the
        // rectangle still hits.
        return rect.contains(p[0], p[1]) || onRemoveHandle(x, y);
    }

    void offset(float dx, float dy) {
        rect.offset(dx, dy);
    }

    /** A tap on the focused sticker: the remove handle removes it, elsewhere it is edited. */
    void onTap(ImageViewTouch overlay, float x, float y) {
        if (onRemoveHandle(x, y)) {
            // The sticker is removed even with no callback; a callback, if set, is then told.
            EffectUtil.removeStickerImage(overlay, addon);
            if (callback != null) callback.onRemoveSticker(addon, this);
        } else if (callback != null) {
            callback.onEditSticker(addon, this);
        }
    }

    public void draw(Canvas canvas, boolean focused) {
        // save and restore keep this rotation from reaching the next sticker's drawing.
        canvas.save();
        canvas.rotate(rotation, rect.centerX(), rect.centerY());
        // The style is reset each time because a focused draw leaves the shared paint in STROKE.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(bitmap, null, rect, paint);
        if (focused) {
            paint.setColor(Color.RED);
            canvas.drawCircle(rect.left, rect.top, handle, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(rect, paint);
        }
        canvas.restore();
    }
}
