/*
 * Test helpers shared by the editor tests. photo() saves a band picture through FileUtils, and
 * open() passes such a picture as the "crop" extra of any screen. mark() builds a watermark from
 * MarkInfo rows and opens EMarkActivity on it. next(), item() and dp() then follow started
 * screens, reach list rows and convert sizes.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.UiUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Material;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Opens the editor screens on a photo of three bands (red, green, blue from the top). */
public abstract class EditorBase extends ScreenBase {
    /**
     * These are the band colours from top to bottom, so a picture's middle height reads green.
     */
    static final int[] BANDS = {Color.RED, Color.GREEN, Color.BLUE};

    static String photo(String name, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < 3; i++) {
            paint.setColor(BANDS[i]);
            // Float edges split any height into three: for h 240 the bands end at 80, 160 and 240,
            // and for h 20 at about 6.7, 13.3 and 20.
            canvas.drawRect(0, h * i / 3f, w, h * (i + 1) / 3f, paint);
        }
        return FileUtils.saveFile(getApplication(), name, bitmap);
    }

    static <A extends Activity> ActivityController<A> open(Class<A> cls, Intent intent) {
        // This adds the photo to the caller's own intent and also delivers window focus, which
        // setup() does not.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent.putExtra("crop", photo("photo.png", 300, 240))).setup().windowFocusChanged(true);
        idle();
        return controller;
    }

    /** Opens the screen the activity started last. */
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        // This takes the intent off the started queue, so a second call sees the following one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static View item(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // throws here, so callers wait for the row first.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static int dp(float value) {
        return UiUtils.dip2px(getApplication(), value);
    }

    /** A watermark of rows [text "Name", icon], [text "Phone"], [logo]. */
    static EMarkActivity mark() {
        return mark(Arrays.asList(Arrays.asList(info(false, 0, "Name"), info(true, 1, null)),
                Arrays.asList(info(false, 0, "Phone")), Arrays.asList(info(true, 0, null))));
    }

    static EMarkActivity mark(List<List<MarkInfo>> rows) {
        Mark mark = new Mark();
        mark.setWid(7);
        mark.setWidth(400);
        mark.setHeight(200);
        // The mark is 400 by 200, with a small 40 by 20 band picture as its background.
        mark.setBackgroundsrc(photo("mark_bg.png", 40, 20));
        mark.setInfo(rows);
        return open(EMarkActivity.class, new Intent(getApplication(), EMarkActivity.class).putExtra("info", new Material<>(mark))).get();
    }

    static MarkInfo info(boolean image, int icon, String text) {
        // Only the image flag, icon and text vary between items. Every item has colour
        // "#FF112233", which the sheet's reset test expects.
        return new MarkInfo(7, image, icon, 0, 10, 20, 160, 40, 0, null, null, 24, "#FF112233", text, 0, 4, 0, 0, null, 0, null);
    }
}
