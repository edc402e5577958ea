/*
 * Robolectric tests of the shape screen, where a shared setup picks the solid line through three
 * tabs. The tests then check a fat line on the saved picture and the delete, undo and clean
 * buttons on the draw view.
 */
package meltetec.photomark.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import meltetec.photomark.R;

import static org.junit.Assert.assertEquals;

public class DrawShapeTest extends DrawBase {

    /**
     * The paint, dash and pencil tabs fill one list with 14, 9 and 7 entries, and the last tab
     * chosen stays open for the pick.
     */
    private static ShapeActivity lineScreen() throws Exception {
        ShapeActivity a = start(ShapeActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.shape_rv);
        click(a.findViewById(R.id.shape_paint));
        assertEquals(14, rv.getAdapter().getItemCount());
        click(a.findViewById(R.id.shape_dash));
        assertEquals(9, rv.getAdapter().getItemCount());
        click(a.findViewById(R.id.shape_pencil));
        assertEquals(7, rv.getAdapter().getItemCount());
        click(rv.getChildAt(2)); // the solid line
        return a;
    }

    @Test
    public void aFatLineIsSaved() throws Exception {
        ShapeActivity a = lineScreen();
        click(a.findViewById(R.id.shape_size));
        assertEquals(View.VISIBLE, a.findViewById(R.id.shape_size_ll).getVisibility());
        click(a.findViewById(R.id.shape_fat));
        drag(a.findViewById(R.id.shape_draw), .5f, 0, 1);
        Bitmap saved = save(a, R.id.shape_close);
        // No colour is picked, so red is the expected default. On the 300 by 200 photo, the stroke
        // at x 0.5 covers column 150 and, being fat, column 155, but not column 100.
        assertEquals(Color.RED, saved.getPixel(150, 100));
        assertEquals(Color.RED, saved.getPixel(155, 100));
        assertEquals(PHOTO, saved.getPixel(100, 100));
    }

    @Test
    public void deleteUndoAndCleanTakeShapesAway() throws Exception {
        ShapeActivity a = lineScreen();
        View draw = a.findViewById(R.id.shape_draw);
        drag(draw, .2f, 0, 1);
        drag(draw, .5f, 0, 1);
        drag(draw, .8f, 0, 1);
        click(a.findViewById(R.id.shape_delete));
        // Delete removes the last shape (x 0.8) and undo the one before it (x 0.5). px reads 0
        // where the draw view paints nothing, while x 0.2 stays red.
        assertEquals(0, px(draw, .8f));
        click(a.findViewById(R.id.shape_undo));
        assertEquals(0, px(draw, .5f));
        assertEquals(Color.RED, px(draw, .2f));
        click(a.findViewById(R.id.shape_clean));
        assertEquals(PHOTO, at(save(a, R.id.shape_close), .2f, .5f));
    }
}
