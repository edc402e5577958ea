package com.jess.arms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Stand-in for MVPArms' FastBlur: a box blur over the pixels of a scaled-down copy.
 */
public class FastBlur {
    private static final int RADIUS = 8;
    private static final int SCALE = 4;

    private FastBlur() {
    }

    /** Returns a blurred copy of the bitmap, sized width x height. */
    public static Bitmap blurBitmap(Bitmap source, int width, int height) {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / SCALE), Math.max(1, height / SCALE), true);
        return Bitmap.createScaledBitmap(boxBlur(small, RADIUS), width, height, true);
    }

    /** Blurs the bitmap to the view's size and shows it as the view's background. */
    @SuppressWarnings("deprecation")
    public static void blur(Context context, Bitmap source, View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : source.getWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : source.getHeight();
        view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), blurBitmap(source, width, height)));
    }

    private static Bitmap boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        pass(in, out, w, h, radius, true);
        pass(out, in, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(in, 0, w, 0, 0, w, h);
        return result;
    }

    /** One box pass along rows (horizontal) or columns. */
    private static void pass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = src[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                dst[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
