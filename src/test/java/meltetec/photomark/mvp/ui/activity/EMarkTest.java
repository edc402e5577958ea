/*
 * Robolectric tests of the watermark editor opened with mark(). They check how the frame, rows and
 * header are built from the mark, that a missing photo is tolerated and that row text feeds the
 * frame. They also check that confirming stores a thumbnail and returns the mark with result code
 * 2.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import meltetec.photomark.R;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EMarkTest extends EditorBase {

    /**
     * The frame holds one view per watermark item.
     */
    static ViewGroup frame(Activity a) {
        return a.findViewById(R.id.eM_fl);
    }

    @Test
    public void opensWithTheFrameBuiltFromTheItemsUnderTheBlurredMiddleOfThePhoto() {
        EMarkActivity a = mark();
        // The mark is 400 by 200, and the frame is expected at dp(200) by dp(100), half of each
        // value taken as dp.
        assertEquals(dp(200), frame(a).getLayoutParams().width);
        assertEquals(dp(100), frame(a).getLayoutParams().height);
        // The frame has one child per item in row order: Name, the icon as a CircleImageView,
        // Phone, and the logo item.
        assertEquals(4, frame(a).getChildCount());
        assertEquals("Name", ((TextView) frame(a).getChildAt(0)).getText().toString());
        assertTrue(frame(a).getChildAt(1) instanceof CircleImageView);
        assertEquals("Phone", ((TextView) frame(a).getChildAt(2)).getText().toString());
        // Only the two text rows get an editing row, and the logo-only row shows eM_logo_ll
        // instead. Only the row with an icon shows its icon button.
        ViewGroup rows = a.findViewById(R.id.eM_ll);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iEm_icon).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iEm_icon).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.eM_logo_ll).getVisibility());
        Bitmap header = ((BitmapDrawable) a.findViewById(R.id.eMark_fl).getBackground()).getBitmap();
        // The header picture is dp(135.5) tall and green at its middle, which is the middle band
        // of the three-band photo.
        assertEquals(dp(135.5f), header.getHeight());
        assertEquals(Color.GREEN, header.getPixel(header.getWidth() / 2, header.getHeight() / 2));
        click(a.findViewById(R.id.back_iv));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void opensAlsoWhenThePhotoBehindIsMissing() {
        // This reuses the extras of a working screen but points the photo at a path that does not
        // exist.
        Intent intent = new Intent(mark().getIntent()).putExtra("crop", "/missing.png");
        EMarkActivity a = Robolectric.buildActivity(EMarkActivity.class, intent).setup().windowFocusChanged(true).get();
        assertEquals(4, frame(a).getChildCount());
    }

    @Test
    public void typingInARowChangesItsTextInTheFrame() {
        EMarkActivity a = mark();
        EditText phone = ((ViewGroup) a.findViewById(R.id.eM_ll)).getChildAt(1).findViewById(R.id.iEm_et);
        phone.requestFocus();
        phone.setText("555-0100");
        assertEquals("555-0100", ((TextView) frame(a).getChildAt(2)).getText().toString());
    }

    @Test
    public void okStoresTheThumbnailAndReturnsTheWatermark() {
        EMarkActivity a = mark();
        click(a.findViewById(R.id.right));
        // The result code is 2 rather than RESULT_OK, with isChanged 4, and the thumbnail at
        // selfsrc is dp(110) wide.
        assertEquals(2, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(4, result.getIntExtra("isChanged", 0));
        Mark mark = (Mark) ((Material<?>) result.getSerializableExtra("info")).getData();
        assertEquals(dp(110), BitmapFactory.decodeFile(mark.getSelfsrc()).getWidth());
        List<Material<Mark>> stored = new Preferences.WMark<>(new Mark()).readMaterial(a);
        // The stored list ends with this mark, so confirming appends to it.
        assertEquals(mark.getSelfsrc(), stored.get(stored.size() - 1).getData().getSelfsrc());
    }
}
