/*
 * Robolectric tests of the arrow screen, run through the DrawBase helpers on a 300 by 200 photo
 * filled with PHOTO. Each test works the tabs, the list and the drawing view by touch, then saves
 * and checks single pixels of the returned picture, where PHOTO means nothing was drawn there.
 */
package meltetec.photomark.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import meltetec.photomark.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class DrawArrowTest extends DrawBase {

    @Test
    public void listsFillAndThePickedColourAndHeadAreSaved() throws Exception {
        ArrowActivity a = start(ArrowActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.arrow_rv);
        click(a.findViewById(R.id.arrow_head));
        // The head and colour tabs fill the same list, with six and fourteen entries, so the count
        // shows which tab is active.
        assertEquals(6, rv.getAdapter().getItemCount());
        click(a.findViewById(R.id.arrow_color));
        assertEquals(14, rv.getAdapter().getItemCount());
        // Child 3 of the colour list is expected to paint in brush_color_4, as checked on the
        // saved picture.
        click(rv.getChildAt(3));
        drag(a.findViewById(R.id.arrow_draw), .5f, 0, .5f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.arrow_delete).getVisibility());
        Bitmap saved = save(a, R.id.arrow_close);
        assertEquals(a.getResources().getColor(R.color.brush_color_4), at(saved, .5f, .2f));
        assertEquals(0xFF8C32D2, at(saved, .5f, .45f)); // the head picture of the first arrow
        assertEquals(PHOTO, at(saved, .1f, .5f));
    }

    @Test
    public void touchingAnArrowShowsDeleteWhichRemovesIt() throws Exception {
        ArrowActivity a = start(ArrowActivity.class).get();
        View draw = a.findViewById(R.id.arrow_draw), delete = a.findViewById(R.id.arrow_delete);
        drag(draw, .5f, .2f, .8f);
        // A tap at (0.1, 0.2), away from the first arrow, must leave the delete button hidden.
        drag(draw, .1f, .2f, .2f);
        assertEquals(View.GONE, delete.getVisibility());
        // A tap at the centre lands on the first arrow's shaft, which shows delete.
        drag(draw, .5f, .5f, .5f);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(PHOTO, at(save(a, R.id.arrow_close), .5f, .5f));
    }

    @Test
    public void thePhotoIsKeptWhenTheScreenReturnsFromTheBackground() throws Exception {
        ActivityController<ArrowActivity> c = start(ArrowActivity.class);
        c.pause().stop().restart().start().resume();
        idle();
        drag(c.get().findViewById(R.id.arrow_draw), .5f, 0, 1);
        Bitmap saved = save(c.get(), R.id.arrow_close);
        assertEquals(PHOTO, at(saved, .1f, .5f));
        assertNotEquals(PHOTO, at(saved, .5f, .5f));
    }
}
