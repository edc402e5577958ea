/*
 * Robolectric tests of the sticker text editor. edit() wraps a Label or Text in a Material under
 * the "bg" extra and opens the screen on the band photo. The tests check the sticker's look on
 * opening and the colour, style and font pages. Through confirm(), they also check the result
 * returned for changed, unchanged and empty text.
 */
package meltetec.photomark.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.Serializable;

import de.hdodenhof.circleimageview.CircleImageView;
import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Text;
import meltetec.photomark.mvp.ui.widget.AdaptiveKeyBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class ETextTest extends EditorBase {

    /**
     * The sticker is passed as the "bg" extra, wrapped in a Material.
     */
    static ETextActivity edit(Serializable sticker) {
        return open(ETextActivity.class, new Intent(getApplication(), ETextActivity.class).putExtra("bg", new Material<>(sticker))).get();
    }

    static TextView sticker(ETextActivity a) {
        return a.findViewById(R.id.eText);
    }

    /**
     * Converts sp to pixels with the test display metrics, since getTextSize reports pixels.
     */
    static float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getApplication().getResources().getDisplayMetrics());
    }

    @Test
    public void aLabelOpensWithItsBackgroundTextColourSizeAndPaddingOnTheFunctionPanel() {
        Label label = new Label();
        label.setAbackgroundsrc(photo("label.png", 60, 30));
        label.setText("Sale");
        label.setColor("#FF00FF00");
        label.setFontsize(20);
        label.setLeft(5);
        label.setTop(3);
        ETextActivity a = edit(label);
        TextView t = sticker(a);
        assertTrue(t.getBackground() instanceof BitmapDrawable);
        assertEquals("Sale", t.getText().toString());
        assertEquals(0xFF00FF00, t.getCurrentTextColor());
        // A font size of 20 is expected to show as sp(12), and padding left 5 and top 3 as 10 and
        // 6 pixels.
        assertEquals(sp(12), t.getTextSize(), 0.01);
        assertEquals(10, t.getPaddingLeft());
        assertEquals(6, t.getPaddingTop());
        // The function panel, the parent of the keyboard bar's fun view, is open for a label.
        assertEquals(View.VISIBLE, ((View) ((AdaptiveKeyBoard) a.findViewById(R.id.ek_bar)).getFunView().getParent()).getVisibility());
    }

    @Test
    public void aTextOpensTransparentAndTypingChangesIt() {
        ETextActivity a = edit(new Text("Hi"));
        // A plain Text opens on a transparent ColorDrawable, colour 0.
        assertEquals(0, ((ColorDrawable) sticker(a).getBackground()).getColor());
        assertEquals("Hi", sticker(a).getText().toString());
        ((EditText) a.findViewById(R.id.ipte_et)).setText("Hello");
        assertEquals("Hello", sticker(a).getText().toString());
    }

    @Test
    public void opensAlsoWhenThePhotoBehindIsMissing() {
        // This copies a working intent and points its photo at a missing path.
        Intent intent = new Intent(edit(new Text("Hi")).getIntent()).putExtra("crop", "/missing.png");
        ETextActivity a = Robolectric.buildActivity(ETextActivity.class, intent).setup().windowFocusChanged(true).get();
        assertEquals("Hi", sticker(a).getText().toString());
    }

    @Test
    public void theColourTabSetsTextAndBackgroundAndMarksTheSwatch() {
        ETextActivity a = edit(new Text("Hi"));
        int colour = a.getResources().obtainTypedArray(R.array.color_array).getColor(3, 0);
        // In the text colour list, position 3 is color_array index 3. In the background list the
        // same colour sits at position 4, because position 0 there clears to transparent.
        click(item(a, R.id.itc_text_tc, 3));
        assertEquals(colour, sticker(a).getCurrentTextColor());
        assertEquals(dp(2), ((CircleImageView) item(a, R.id.itc_text_tc, 3).findViewById(R.id.itc_icon)).getBorderWidth());
        click(item(a, R.id.itc_text_bg, 4));
        assertEquals(colour, ((ColorDrawable) sticker(a).getBackground()).getColor());
        click(item(a, R.id.itc_text_bg, 0));
        assertEquals(0, ((ColorDrawable) sticker(a).getBackground()).getColor());
    }

    @Test
    public void theStyleBarsSetOpacitySizeAndRotation() {
        ETextActivity a = edit(new Text("Hi"));
        ((SeekBar) a.findViewById(R.id.its_size)).setProgress(30);
        // Size progress 30 gives sp(30) and rotate progress 25 gives 90 degrees. Opacity progress
        // 50 gives alpha 153, which is 60 percent of 255.
        assertEquals(sp(30), sticker(a).getTextSize(), 0.01);
        ((SeekBar) a.findViewById(R.id.its_rotate)).setProgress(25);
        assertEquals(90f, sticker(a).getRotation(), 0.01);
        ((SeekBar) a.findViewById(R.id.its_opacity)).setProgress(50);
        assertEquals(153, Color.alpha(sticker(a).getCurrentTextColor()));
    }

    @Test
    public void aFontAppliesAfterItsDownload() throws Exception {
        ETextActivity a = edit(new Text("Hi"));
        ((ViewPager) a.findViewById(R.id.ipte_vp)).setCurrentItem(2);
        idle();
        RecyclerView list = a.findViewById(R.id.itf_font_rv);
        // The fonts load later, and item() needs position 4 laid out, so the test waits for both.
        await(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(4) != null);
        View bold = item(a, R.id.itf_font_rv, 4);
        // The first click only downloads, shown by f_pb. The second click applies the font and
        // marks it with f_poi.
        bold.performClick();
        assertEquals(View.VISIBLE, bold.findViewById(R.id.f_pb).getVisibility());
        await(() -> bold.findViewById(R.id.f_pb).getVisibility() == View.GONE);
        click(bold);
        assertNotEquals(Typeface.DEFAULT, sticker(a).getTypeface());
        assertEquals(View.VISIBLE, bold.findViewById(R.id.f_poi).getVisibility());
    }

    /**
     * Opens a Text "Hi", types the given text and confirms. The screen must finish with result
     * code 2, and its result intent is returned.
     */
    static Intent confirm(String typed) {
        ETextActivity a = edit(new Text("Hi"));
        ((EditText) a.findViewById(R.id.ipte_et)).setText(typed);
        click(a.findViewById(R.id.ipte_confirm_iv));
        assertEquals(2, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void confirmReturnsTheRenderedStickerRemovingItOnlyWhenEmptyOrAsStored() {
        // Changed text comes back with isChanged 4, the new Text and a rendered picture at
        // selfBmp. Text equal to the stored "Hi", or empty text, gets the remove extra.
        Intent typed = confirm("Hello");
        assertEquals(4, typed.getIntExtra("isChanged", 0));
        assertFalse(typed.hasExtra("remove"));
        Material<?> material = (Material<?>) typed.getSerializableExtra("bg");
        assertEquals("Hello", ((Text) material.getData()).getText());
        assertNotNull(BitmapFactory.decodeFile(material.getSelfBmp()));
        assertTrue(confirm("Hi").hasExtra("remove"));
        assertTrue(confirm("").hasExtra("remove"));
    }
}
