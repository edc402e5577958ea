/*
 * Drives MaterialActivity against the content server, with Rx's io scheduler replaced by one
 * shared TestScheduler. Requests queued on it run only when step or until triggers them, so each
 * test decides when pages, refreshes and downloads happen. A centre is opened with the request
 * code the editor uses for a tool and waits for its first page. The tests then page the grid,
 * switch material types, or take an item and check what gets stored and what result the centre
 * returns.
 */
package meltetec.photomark.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class MaterialTest extends HomeBase {
    private static final TestScheduler IO = new TestScheduler();

    @Before
    public void holdRequests() {
        // From here every Schedulers.io() user gets IO, so requests wait until triggerActions. The
        // handler is removed after each test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** Runs the requests asked for so far and delivers their answers. */
    private static void step() {
        // The first idle lets the main thread subscribe and queue its requests, triggerActions
        // runs them, and the second idle runs whatever they posted back to the main looper.
        idle();
        IO.triggerActions();
        idle();
    }

    /** Runs requests, lets the downloads work, until the condition holds. */
    private static void until(BooleanSupplier done) {
        await(() -> {
            // Each poll runs the requests queued since the last one. await also sleeps between
            // polls, which gives work on other threads, such as downloads, time to finish.
            IO.triggerActions();
            return done.getAsBoolean();
        });
    }

    /** Opens the material centre as the editor does for the tool, once its first page shows. */
    private static MaterialActivity centre(int requestCode) {
        // requestCode picks the material kind: 3 labels, 4 stickers, 2 watermarks, as the tests
        // below use them. "crop" is a page path like the one the editor passes.
        MaterialActivity centre = open(MaterialActivity.class, new Intent().putExtra("requestCode", requestCode).putExtra("crop", "/photo.png"));
        until(() -> count(centre) > 0);
        return centre;
    }

    private static RecyclerView list(MaterialActivity centre, int id) {
        return centre.findViewById(id);
    }

    /** How many rows the grid shows; while more pages may come, the last is the loading row. */
    private static int count(MaterialActivity centre) {
        return list(centre, R.id.poster_rv).getAdapter().getItemCount();
    }

    private static TextView type(MaterialActivity centre, int position) {
        return (TextView) list(centre, R.id.poster_type_rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end of the grid until no page is left. */
    private static void scrollToEnd(MaterialActivity centre, int items) {
        until(() -> {
            // Showing the last row makes the grid ask for the next page. The loop stops only when
            // the count reaches the expected total.
            list(centre, R.id.poster_rv).scrollToPosition(count(centre) - 1);
            return count(centre) == items;
        });
    }

    @Test
    public void opensTheFirstTypeAndPagesToTheEnd() {
        MaterialActivity centre = centre(3);
        // The first page with its loading row.
        assertEquals(7, count(centre));
        assertEquals("Label", ((TextView) centre.findViewById(R.id.headline)).getText().toString());
        assertEquals(3, list(centre, R.id.poster_type_rv).getAdapter().getItemCount());
        assertEquals(Color.WHITE, type(centre, 0).getCurrentTextColor());
        scrollToEnd(centre, 8);
        // A refresh reloads only the first page, so the count drops back to 7 until paging runs
        // again.
        centre.onRefresh();
        step();
        assertEquals(7, count(centre));
        scrollToEnd(centre, 8);
        step();
        // An extra step at the end adds nothing: no page is left after the last one.
        assertEquals(8, count(centre));
    }

    @Test
    public void anotherTypeReplacesTheGridAlsoWhenItIsEmpty() {
        MaterialActivity centre = centre(3);
        scrollToEnd(centre, 8);
        click(type(centre, 1));
        // The second type has fewer rows: the paging ends at 2.
        scrollToEnd(centre, 2);
        // The selected type shows white text, and the previously selected one loses it.
        assertEquals(Color.WHITE, type(centre, 1).getCurrentTextColor());
        assertTrue(Color.WHITE != type(centre, 0).getCurrentTextColor());
        click(type(centre, 2));
        step();
        // An empty type must clear the grid, not keep the previous type's rows.
        assertEquals(0, count(centre));
    }

    @Test
    public void takingALabelOrStickerStoresItAndCloses() {
        for (int requestCode : new int[]{3, 4}) {
            MaterialActivity centre = centre(requestCode);
            click(list(centre, R.id.poster_rv).findViewHolderForAdapterPosition(0).itemView);
            // Taking an item downloads it before the centre closes, so the loop waits for
            // isFinishing.
            until(centre::isFinishing);
            assertEquals(1, shadowOf(centre).getResultCode());
        }
        List<Material<Label>> labels = new Preferences.WMark<>(new Label()).readMaterial(getApplication());
        List<Material<Sticker>> stickers = new Preferences.WMark<>(new Sticker()).readMaterial(getApplication());
        // The newest stored label and sticker must be the ones taken, ids 101 and 201 from the
        // server's data.
        assertEquals(101, labels.get(0).getData().getLid());
        assertEquals(201, stickers.get(0).getData().getSid());
        // The label's background must have been downloaded to its local path.
        assertTrue(new File(FileUtils.convertToSdPath(getApplication(), labels.get(0).getData().getAbackgroundsrc())).length() > 0);
    }

    @Test
    public void takingAWatermarkOpensItsEditorAndHandsBackTheResult() {
        MaterialActivity centre = centre(2);
        click(list(centre, R.id.poster_rv).findViewHolderForAdapterPosition(0).itemView);
        until(() -> shadowOf(centre).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(EMarkActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The watermark editor is started with the same request code the centre was opened with.
        assertEquals(2, editor.requestCode);
        Mark mark = (Mark) ((Material) editor.intent.getSerializableExtra("info")).getData();
        assertEquals(2, mark.getInfo().size());
        // The mark carries two info entries, and the same two are stored under its wid.
        assertEquals(2, new Preferences.WMark<>(new Mark()).readMarkInfo(getApplication(), mark.getWid()).size());
        assertTrue(new File(FileUtils.convertToSdPath(getApplication(), mark.getBackgroundsrc())).length() > 0);
        Intent result = new Intent().putExtra("isChanged", 4);
        shadowOf(centre).receiveResult(editor.intent, 2, result);
        assertTrue(centre.isFinishing());
        // The editor's answer is handed back unchanged as the centre's own result as it finishes.
        assertEquals(result, shadowOf(centre).getResultIntent());
    }
}
