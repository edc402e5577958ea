/*
 * Robolectric tests of the brush screen on a PHOTO-filled picture, covering the tab lists, undo
 * and redo, the eraser, a cancelling close, and the saved size and pixels after a pass through the
 * background.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import meltetec.photomark.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawBrushTest extends DrawBase {

    @Test
    public void listsUndoRedoEraserAndConfirm() throws Exception {
        BrushActivity a = start(BrushActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.brush_rv);
        View draw = a.findViewById(R.id.brush_draw), undo = a.findViewById(R.id.brush_revoke),
                redo = a.findViewById(R.id.brush_going), eraser = a.findViewById(R.id.brush_eraser);
        click(a.findViewById(R.id.brush_fluorescence));
        // The fluorescence tab lists nine entries, while the size tab shows a separate panel
        // instead of the list.
        assertEquals(9, rv.getAdapter().getItemCount());
        click(a.findViewById(R.id.brush_size));
        assertEquals(View.VISIBLE, a.findViewById(R.id.brush_size_ll).getVisibility());
        click(a.findViewById(R.id.brush_color));
        assertEquals(14, rv.getAdapter().getItemCount());
        // Child 5 of the colour list is expected to paint in brush_color_6.
        click(rv.getChildAt(5));
        drag(draw, .3f, 0, 1);
        drag(draw, .6f, 0, 1);
        // Undo drops the newer stroke at x 0.6, so the draw view's own pixel there reads 0, and
        // both undo and redo then report selected.
        click(undo);
        assertEquals(0, px(draw, .6f));
        assertTrue(undo.isSelected() && redo.isSelected());
        // Redo brings the stroke back, after which redo is no longer selected.
        click(redo);
        assertNotEquals(0, px(draw, .6f));
        assertFalse(redo.isSelected());
        // With the eraser on, the stroke at x 0.6 is wiped again, and a second click turns the
        // eraser off.
        click(eraser);
        drag(draw, .6f, 0, 1);
        click(eraser);
        assertFalse(eraser.isSelected());
        Bitmap saved = save(a, R.id.brush_confirm);
        // x 0.3 keeps the first stroke's colour, while x 0.6 shows the photo through the erased
        // area.
        assertEquals(a.getResources().getColor(R.color.brush_color_6), at(saved, .3f, .5f));
        assertEquals(PHOTO, at(saved, .6f, .5f));
    }

    @Test
    public void closeReturnsNothing() throws Exception {
        BrushActivity a = start(BrushActivity.class).get();
        click(a.findViewById(R.id.brush_close));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void thePhotoIsKeptWhenTheScreenReturnsFromTheBackground() throws Exception {
        // An upright 200 by 300 photo checks that the saved picture keeps the photo's own size.
        ActivityController<BrushActivity> c = start(BrushActivity.class, 200, 300);
        c.pause().stop().restart().start().resume();
        idle();
        drag(c.get().findViewById(R.id.brush_draw), .5f, 0, 1);
        Bitmap saved = save(c.get(), R.id.brush_confirm);
        assertEquals(PHOTO, at(saved, .1f, .5f));
        assertNotEquals(PHOTO, at(saved, .5f, .5f));
        assertEquals(200, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }
}
