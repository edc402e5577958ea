/*
 * Robolectric tests of the crop screen reached from the watermark editor. A logo picked through
 * the gallery callback is cropped and fed back into the editor, and cancelling finishes with no
 * result.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.yancy.gallerypick.GalleryPick;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;

import java.util.Collections;

import meltetec.photomark.R;

import static meltetec.photomark.mvp.ui.activity.EMarkTest.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class ECropTest extends EditorBase {

    /**
     * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aPickedLogoIsCroppedIntoTheFirstLogoSlot() {
        EMarkActivity a = mark();
        click(a.findViewById(R.id.eM_uplogo_iv));
        assertEquals(GalleryPickActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The gallery screen is skipped by calling its success callback directly with a 240 by 240
        // band photo.
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo("logo.png", 240, 240)));
        // peek leaves the crop request queued for next(), which consumes it. The request is kept
        // so the crop's result can be handed back to the editor.
        Intent request = shadowOf(a).peekNextStartedActivity();
        ECropActivity crop = next(a, ECropActivity.class);
        int width = shown(crop.findViewById(R.id.ecrop_civ)).getWidth();
        click(crop.findViewById(R.id.ecrop_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The logo should come out at three quarters of the crop width, within 2 pixels, so a
        // width of 240 would give 180. Frame child 3 is the logo slot built by mark().
        assertEquals(width * 3 / 4f, shown(a.findViewById(R.id.eM_uplogo_iv)).getWidth(), 2);
        assertEquals(width * 3 / 4f, shown((ImageView) frame(a).getChildAt(3)).getWidth(), 2);
    }

    @Test
    public void cancelReturnsNothing() {
        ECropActivity crop = open(ECropActivity.class, new Intent(getApplication(), ECropActivity.class)).get();
        click(crop.findViewById(R.id.ecrop_cancel));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertNull(shadowOf(crop).getResultIntent());
    }
}
