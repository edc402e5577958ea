package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens a drawing screen on a plain photo, draws by touch, saves and reads the saved picture. */
public abstract class DrawBase extends ScreenBase {
    static final int PHOTO = 0xFF336699;

    static <A extends Activity> ActivityController<A> start(Class<A> cls) throws Exception {
        return start(cls, 300, 200);
    }

    static <A extends Activity> ActivityController<A> start(Class<A> cls, int w, int h) throws Exception {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<A> controller = Robolectric.buildActivity(cls, new Intent().putExtra("crop", file.getPath())).setup();
        idle();
        return controller;
    }

    /** A vertical stroke at x, from y0 to y1 (fractions of the view). */
    static void drag(View view, float x, float y0, float y1) {
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(0, i, action, view.getWidth() * x, view.getHeight() * (y0 + (y1 - y0) * Math.min(i, 9) / 9), 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The pixel of the view's own drawing at the middle of the column x. */
    static int px(View view, float x) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (view.getWidth() * x), view.getHeight() / 2);
    }

    /** Clicks the save button, waits for the worker and returns the saved picture. */
    static Bitmap save(Activity activity, int id) {
        click(activity.findViewById(id));
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("url"));
    }

    static int at(Bitmap picture, float x, float y) {
        return picture.getPixel((int) (picture.getWidth() * x), (int) (picture.getHeight() * y));
    }
}
