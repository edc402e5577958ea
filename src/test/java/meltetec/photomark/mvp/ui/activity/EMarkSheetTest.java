/*
 * Robolectric tests of the sheet the watermark editor opens for background colour, font and row
 * icons. Each test opens the editor with mark(), taps a button to start the sheet and builds it
 * with next(). It then checks that taps in the sheet change the editor's frame or rows while both
 * screens stay open.
 */
package meltetec.photomark.mvp.ui.activity;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import de.hdodenhof.circleimageview.CircleImageView;
import meltetec.photomark.R;

import static meltetec.photomark.mvp.ui.activity.EMarkTest.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The picker sheet broadcasting to the open watermark editor. */
public class EMarkSheetTest extends EditorBase {

    @Test
    public void aSwatchRecoloursTheFrameZeroResetsItAndTheBarSetsItsAlpha() {
        EMarkActivity a = mark();
        click(a.findViewById(R.id.eM_bg_ll));
        EMChildActivity sheet = next(a, EMChildActivity.class);
        TextView name = (TextView) frame(a).getChildAt(0);
        // Sheet position 4 maps to color_array index 3, one place on, because position 0 is the
        // reset entry.
        int colour = a.getResources().obtainTypedArray(R.array.color_array).getColor(3, 0);
        click(item(sheet, R.id.emc_rv, 4));
        assertEquals(colour, name.getCurrentTextColor());
        assertNotNull(frame(a).getBackground().getColorFilter());
        // The picked swatch is marked by a 2 dp border.
        assertEquals(dp(2), ((CircleImageView) item(sheet, R.id.emc_rv, 4).findViewById(R.id.itc_icon)).getBorderWidth());
        click(item(sheet, R.id.emc_rv, 0));
        // Reset returns the text to the colour given by info(), 0xFF112233, and drops the frame's
        // colour filter.
        assertEquals(0xFF112233, name.getCurrentTextColor());
        assertNull(frame(a).getBackground().getColorFilter());
        SeekBar bar = sheet.findViewById(R.id.emc_sb);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // setProgress alone does not call the tracking callbacks, so the test calls them around it
        // to act out a full drag. Progress 40 must then give alpha 0.6.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(40);
        listener.onStopTrackingTouch(bar);
        idle();
        assertEquals(0.6f, frame(a).getAlpha(), 0.001f);
    }

    @Test
    public void builtInFontsApplyAtOnceAndOthersAfterTheirDownload() throws Exception {
        EMarkActivity a = mark();
        click(a.findViewById(R.id.eM_font_ll));
        EMChildActivity sheet = next(a, EMChildActivity.class);
        RecyclerView list = sheet.findViewById(R.id.emc_rv);
        // The font list fills later, and item() needs position 3 laid out, so the test waits for
        // both.
        await(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(3) != null);
        TextView name = (TextView) frame(a).getChildAt(0);
        // Entry 1 is built in and applies at once.
        click(item(sheet, R.id.emc_rv, 1));
        assertEquals(Typeface.SERIF, name.getTypeface());
        View oblique = item(sheet, R.id.emc_rv, 3);
        // Entry 3 first downloads, shown by its f_pb bar. Once the bar hides, the typeface is
        // still serif, and only a second click applies it and shows f_poi.
        oblique.performClick();
        assertEquals(View.VISIBLE, oblique.findViewById(R.id.f_pb).getVisibility());
        await(() -> oblique.findViewById(R.id.f_pb).getVisibility() == View.GONE);
        assertEquals(Typeface.SERIF, name.getTypeface());
        click(oblique);
        assertNotEquals(Typeface.SERIF, name.getTypeface());
        assertEquals(View.VISIBLE, oblique.findViewById(R.id.f_poi).getVisibility());
    }

    @Test
    public void aTappedIconReplacesTheIconOfItsRow() {
        EMarkActivity a = mark(Arrays.asList(Arrays.asList(info(false, 0, "Name"), info(true, 0, null)),
                Arrays.asList(info(false, 0, "Phone"), info(true, 1, null))));
        // This is row 1's icon button. With these two rows, its frame counterpart is child 3,
        // after Name, the icon and Phone.
        ImageView button = ((ViewGroup) a.findViewById(R.id.eM_ll)).getChildAt(1).findViewById(R.id.iEm_icon);
        click(button);
        click(item(next(a, EMChildActivity.class), R.id.emc_rv, 2));
        assertEquals(R.mipmap.ic_ins_choose, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_ins_choose, shadowOf(((ImageView) frame(a).getChildAt(3)).getDrawable()).getCreatedFromResId());
    }
}
