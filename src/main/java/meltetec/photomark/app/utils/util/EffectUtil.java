package meltetec.photomark.app.utils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;

import com.imagezoom.ImageViewTouch;

import java.util.HashMap;
import java.util.Map;

import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.mvp.model.entity.Addon;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;
import meltetec.photomark.mvp.ui.widget.mark.MyHighlightView;
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay;

/** Puts stickers (Materials) on an overlay and draws them into a saved picture. */
public class EffectUtil {
    private static final Map<Addon, MyHighlightView> highlightViewMap = new HashMap<>();

    private EffectUtil() {
    }

    public static Map<Addon, MyHighlightView> getHighlightViewMap() {
        return highlightViewMap;
    }

    /**
     * Adds the sticker's picture in the middle of the overlay, a third of its width wide; returns
     * its view, or null when the picture can't be read.
     */
    public static MyHighlightView addStickerImage(ImageViewTouch overlay, Context context, Addon sticker,
                                                  StickerCallback callback) {
        Bitmap bitmap = stickerBitmap(context, sticker);
        if (bitmap == null) return null;
        float w = overlay.getWidth() > 0 ? overlay.getWidth() / 3f : bitmap.getWidth();
        Object data = ((Material<?>) sticker).getData();
        // A watermark's picture may be a square thumbnail; its own size gives its aspect.
        float h = data instanceof Mark ? w * ((Mark) data).getHeight() / ((Mark) data).getWidth()
                : w * bitmap.getHeight() / bitmap.getWidth();
        float left = (overlay.getWidth() - w) / 2, top = (overlay.getHeight() - h) / 2;
        MyHighlightView hv = new MyHighlightView(bitmap, new RectF(left, top, left + w, top + h),
                12 * context.getResources().getDisplayMetrics().density, sticker, callback);
        ((MyImageViewDrawableOverlay) overlay).addHighlightView(hv);
        highlightViewMap.put(sticker, hv);
        return hv;
    }

    /** The sticker's own drawn picture, else the one of its watermark, label or sticker. */
    private static Bitmap stickerBitmap(Context context, Addon sticker) {
        Material<?> material = (Material<?>) sticker;
        Object data = material.getData();
        String path = material.getSelfBmp();
        if (TextUtils.isEmpty(path) && data instanceof Mark) {
            Mark mark = (Mark) data;
            path = TextUtils.isEmpty(mark.getSelfsrc()) ? mark.getOriginalsrc() : mark.getSelfsrc();
        }
        if (TextUtils.isEmpty(path) && data instanceof Label) path = ((Label) data).getOriginalsrc();
        if (TextUtils.isEmpty(path) && data instanceof Sticker) path = ((Sticker) data).getOriginalsrc();
        return TextUtils.isEmpty(path) ? null : FileUtils.getBitmapFromSdCard(context, path);
    }

    public static void removeStickerImage(ImageViewTouch overlay, Addon sticker) {
        MyHighlightView hv = highlightViewMap.remove(sticker);
        if (hv != null) ((MyImageViewDrawableOverlay) overlay).removeHightlightView(hv);
    }

    public static void removeAllStickerImage(MyImageViewDrawableOverlay overlay) {
        if (overlay == null) return;
        for (int i = 0; i < overlay.getHighlightCount(); i++) {
            highlightViewMap.values().remove(overlay.getHighlightViewAt(i));
        }
        overlay.clearOverlays();
    }

    /** Draws the overlay's stickers on the canvas of the picture centred under it. */
    public static void applyOnSave(Canvas canvas, ImageViewTouch overlay) {
        MyImageViewDrawableOverlay o = (MyImageViewDrawableOverlay) overlay;
        canvas.save();
        canvas.translate((canvas.getWidth() - o.getWidth()) / 2f, (canvas.getHeight() - o.getHeight()) / 2f);
        for (int i = 0; i < o.getHighlightCount(); i++) o.getHighlightViewAt(i).draw(canvas, false);
        canvas.restore();
    }

    public interface StickerCallback {
        void onRemoveSticker(Addon sticker, MyHighlightView hv);

        void onEditSticker(Addon sticker, MyHighlightView hv);
    }
}
