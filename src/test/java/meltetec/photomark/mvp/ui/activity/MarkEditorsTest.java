/*
 * Runs every test twice, once on MarkActivity and once on Mark2Activity, with v1 telling the runs
 * apart. Each test fills blue 300x200 photos as pages and opens the editor with the "image_urls"
 * and "quickCode" extras. It then picks tools by position in the mark_handle list and answers the
 * screens the editor starts for a result. MarkActivity's parts are reached through ids and its
 * pager adapter. Mark2Activity keeps them in its presenter, so they are read there by reflection.
 * AsyncTasks run inline, and idle(ms) moves the main looper's clock so the editors' delayed and
 * background work completes inside each step.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;
import meltetec.photomark.mvp.model.entity.Text;
import meltetec.photomark.mvp.ui.adapter.Mark2PagerAdapter;
import meltetec.photomark.mvp.ui.widget.mark.MyImageViewDrawableOverlay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of both mark editors, on blue photos with red stickers. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MarkEditorsTest {
    /**
     * The editor class under test, given by the runner for each run.
     */
    private final Class<? extends Activity> editor;
    private final boolean v1;
    /**
     * Kept so tests can drive the lifecycle, such as focus changes and pause/stop/destroy, after
     * open.
     */
    private ActivityController<? extends Activity> controller;
    private Activity act;

    /**
     * "{0}" names each run after its editor class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> editors() {
        return Arrays.asList(new Object[]{MarkActivity.class}, new Object[]{Mark2Activity.class});
    }

    public MarkEditorsTest(Class<? extends Activity> editor) {
        this.editor = editor;
        this.v1 = editor == MarkActivity.class;
    }

    @Before
    public void runTasksAtOnce() {
        // Runs every AsyncTask body synchronously on the thread that executes it. Loads and saves
        // therefore finish within the looper steps that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static String photo(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Every page and sticker is one flat colour, so later checks can read a single pixel and
        // tell the layers apart.
        bitmap.eraseColor(color);
        // Returns the path saveFile reports for the saved JPEG in the app's files folder.
        return FileUtils.saveFile(getApplication(), getApplication().getFilesDir().getPath(), name + ".jpg", bitmap);
    }

    /** A stored 2:1 watermark whose picture is a red 3:2 photo. */
    private static Mark storedMark() {
        Mark mark = new Mark();
        mark.setSelfsrc(photo("mark", Color.RED));
        // 400x200 is 2:1 while its picture is 300x200 (3:2). A placed mark keeping 2:1 therefore
        // comes from these sizes, not from the picture's.
        mark.setWidth(400);
        mark.setHeight(200);
        // Stored as a watermark material, so the watermark list lists it after its first entry.
        new Preferences.WMark<>(new Mark()).saveMaterial(getApplication(), new Material<>(mark));
        return mark;
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void open(int pages, int quickCode) {
        String[] urls = new String[pages];
        for (int i = 0; i < pages; i++) urls[i] = photo("page" + i, Color.BLUE);
        controller = Robolectric.buildActivity(editor, new Intent(getApplication(), editor)
                .putExtra("image_urls", urls).putExtra("quickCode", quickCode)).setup();
        idle(100);
        // The editors act on gaining window focus. The quick-tool test relies on this step to
        // apply quickCode.
        controller.windowFocusChanged(true);
        // Two seconds of looper time let the first pages load and any delayed setup finish.
        idle(2000);
        act = controller.get();
    }

    /**
     * Only meaningful for Mark2Activity: reads the named field of the activity's mPresenter.
     */
    private <T> T mark2(String field) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(act, "mPresenter"), field);
    }

    private ViewPager pager() {
        return act.findViewById(v1 ? R.id.pager_hv : R.id.mark2_vp);
    }

    private MyImageViewDrawableOverlay overlay() {
        // Mark2Activity keeps four overlays reused by page position modulo 4. Page 6, for example,
        // uses overlay 2.
        return v1 ? act.findViewById(R.id.image) : this.<List<MyImageViewDrawableOverlay>>mark2("mOViews").get(pager().getCurrentItem() % 4);
    }

    private RecyclerView res() {
        return v1 ? act.findViewById(R.id.mark_self_res) : mark2("rvSelfRes");
    }

    private String page() {
        // The path the editor currently holds for the first page, which the crop, arrow, shape and
        // brush tools replace.
        return v1 ? ((MarkActivity) act).getImagePagerAdapter().getFileList()[0] : this.<Mark2PagerAdapter>mark2("pagerAdapter").getDatas().get(0);
    }

    private List<GPUImageView> gpuViews() {
        return v1 ? Collections.singletonList(((MarkActivity) act).getImagePagerAdapter().getmGPUImageView()) : mark2("mViews");
    }

    private static void tap(RecyclerView list, int position) {
        // The list is not laid out by any window in the test. Measuring it 4000x200 and laying it
        // out creates view holders for all the items tapped, and findViewHolderForAdapterPosition
        // would give null without this.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    private void tool(int code) {
        // Position in the tool list: 0 crop, 1 text, 2 watermarks, 4 stickers, 5 filters, 6 arrow,
        // 7 shape, 8 brush, as the tests below use them.
        tap(act.findViewById(R.id.mark_handle), code);
    }

    private Intent started() {
        // Takes the next for-result request; it fails with a null pointer if the editor asked for
        // none.
        return shadowOf(act).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent request, int resultCode, Intent data) {
        shadowOf(act).receiveResult(request, resultCode, data);
        idle(100);
    }

    /** Taps the middle of the page twice: the first tap focuses the sticker there, the second edits it. */
    private Intent editSticker() {
        MyImageViewDrawableOverlay overlay = overlay();
        // Two taps at the overlay's centre: the first focuses the item there and the second opens
        // its edit screen.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, overlay.getWidth() / 2f, overlay.getHeight() / 2f, 0));
        }
        return started();
    }

    @Test
    public void opensThePagesInBatchModeAndPreselectsTheQuickToolOnce() {
        open(3, 4);
        // Opening lands on the first of three pages.
        assertEquals("1/3", ((TextView) act.findViewById(R.id.mark_count)).getText().toString());
        assertEquals(3, pager().getAdapter().getCount());
        // The quickCode extra of 4 becomes the editor's preselected tool.
        assertEquals(4, (int) ReflectionHelpers.getField(act, "requestCode"));
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(pager().onTouchEvent(down));
        act.findViewById(R.id.mark_single).performClick();
        assertTrue(act.findViewById(R.id.mark_single).isSelected());
        // After mark_single is selected, the pager stops taking the same touch it took in batch
        // mode.
        assertFalse(pager().onTouchEvent(down));
        tool(5);
        // Losing and regaining focus must not reapply quickCode 4: the tool chosen by hand, 5,
        // stays.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        idle(2000);
        assertEquals(5, (int) ReflectionHelpers.getField(act, "requestCode"));
    }

    @Test
    public void addsTheTextAndTheStoredMaterialsNewestFirst() {
        Preferences.WMark<Sticker> stickers = new Preferences.WMark<>(new Sticker());
        // Saved sid 1 first and then sid 2, so newest first puts sid 2 before sid 1.
        for (int sid = 1; sid <= 2; sid++) {
            Sticker sticker = new Sticker();
            sticker.setSid(sid);
            sticker.setOriginalsrc(photo("sticker" + sid, Color.RED));
            stickers.saveMaterial(getApplication(), new Material<>(sticker));
        }
        open(2, -1);
        tool(1);
        // The text tool adds one item to the page's overlay straight away.
        assertEquals(1, overlay().getHighlightCount());
        tool(4);
        List<?> shown = ((DefaultAdapter<?>) res().getAdapter()).getInfos();
        // Two stored stickers plus the entry at position 0 that opens the material centre.
        assertEquals(3, shown.size());
        assertEquals(2, ((Material<Sticker>) shown.get(1)).getData().getSid());
        tap(res(), 1);
        assertEquals(2, overlay().getHighlightCount());
        tap(res(), 0);
        Intent centre = started();
        assertEquals(MaterialActivity.class.getName(), centre.getComponent().getClassName());
        // The centre gets the current page path in "crop".
        assertEquals(page(), centre.getStringExtra("crop"));
    }

    @Test
    public void anEditedStickerIsReplacedAndANewMarkKeepsIt() {
        Mark mark = storedMark();
        open(2, -1);
        tool(2);
        tap(res(), 1);
        Object old = overlay().getHighlightViewAt(0);
        Intent edit = editSticker();
        assertEquals(EMarkActivity.class.getName(), edit.getComponent().getClassName());
        // A result code of 2 with isChanged 4 and a material replaces the focused item: the count
        // stays 1 and a new object takes its place.
        answer(edit, 2, new Intent().putExtra("isChanged", 4).putExtra("info", new Material<>(mark)));
        assertEquals(1, overlay().getHighlightCount());
        assertNotSame(old, overlay().getHighlightViewAt(0));
        // A cancelled edit leaves the page as it was.
        answer(editSticker(), Activity.RESULT_CANCELED, null);
        tap(res(), 0);
        // The same answer to the centre, opened from list position 0, adds a second mark instead
        // of replacing one.
        answer(started(), 2, new Intent().putExtra("isChanged", 4).putExtra("info", new Material<>(mark)));
        assertEquals(2, overlay().getHighlightCount());
        RectF placed = ReflectionHelpers.getField(overlay().getHighlightViewAt(1), "rect");
        // The placed rectangle keeps the stored 400x200 ratio of 2, not the picture's 1.5.
        assertEquals(2, placed.width() / placed.height(), .01);
        tool(1);
        Intent text = editSticker();
        assertEquals(ETextActivity.class.getName(), text.getComponent().getClassName());
        Material<Text> edited = new Material<>(new Text("Hi"));
        edited.setSelfBmp(photo("text", Color.RED));
        answer(text, 2, new Intent().putExtra("isChanged", 4).putExtra("bg", edited).putExtra("rotate", 30f));
        // The text added by tool(1) is edited in place: the answer keeps three items and gives the
        // third a rotation of 30.
        assertEquals(3, overlay().getHighlightCount());
        assertEquals(30f, overlay().getHighlightViewAt(2).getRotation(), 0);
    }

    @Test
    public void aFilterGoesOnEveryPage() {
        open(2, -1);
        tool(5);
        // The filter tool lists eleven entries; position 3 is expected to be the colour-invert
        // filter.
        assertEquals(11, res().getAdapter().getItemCount());
        tap(res(), 3);
        for (GPUImageView view : gpuViews()) assertTrue(view.getFilter() instanceof GPUImageColorInvertFilter);
        // In Mark2Activity each page must get its own filter object, not share one.
        if (!v1) assertNotSame(gpuViews().get(0).getFilter(), gpuViews().get(1).getFilter());
    }

    @Test
    public void fastPagingShowsThePagesOwnPhoto() throws IOException {
        open(7, -1);
        // Overwrites page6.jpg, the seventh page's file, with green after the editor has opened.
        String six = photo("page6", Color.GREEN);
        // Mark2Activity's adapter reads pages from its cache path, so the green file is copied
        // there too.
        if (!v1) Files.copy(Paths.get(six), Paths.get(this.<Mark2PagerAdapter>mark2("pagerAdapter").getCacheNoExistsPath(six)));
        // Six page changes with no idle in between, so loads for the earlier pages are still
        // pending.
        for (int page = 1; page <= 6; page++) pager().setCurrentItem(page, false);
        idle(100);
        // Page 6 shows in the single view of MarkActivity and in view 6 % 4 = 2 of Mark2Activity.
        // Its centre must be green from page 6's own photo, not a colour left by an earlier page.
        Bitmap shown = ((BitmapDrawable) gpuViews().get(v1 ? 0 : 2).getDrawable()).getBitmap();
        assertTrue(Color.green(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);
    }

    @Test
    public void closingTheScreenStopsASaveUnderWay() {
        open(2, -1);
        act.findViewById(R.id.mark_save).performClick();
        controller.pause().stop().destroy();
        // Five seconds would be enough for the save to finish if it kept running after destroy; no
        // SaveActivity may be started.
        idle(5000);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void cropArrowShapeAndBrushReplaceThePage() {
        open(2, -1);
        // The four tools open, in order, the crop screen, the arrow, shape and brush screens.
        Class<?>[] screens = {com.simplecropview.MainActivity.class, ArrowActivity.class, ShapeActivity.class, BrushActivity.class};
        int[] tools = {0, 6, 7, 8};
        for (int k = 0; k < 4; k++) {
            tool(tools[k]);
            Intent request = started();
            assertEquals(screens[k].getName(), request.getComponent().getClassName());
            // Each tool receives the current page path, so each step also checks that the previous
            // result was applied.
            assertEquals(page(), request.getStringExtra("crop"));
            String out = photo("out" + k, Color.GREEN);
            // The crop screen answers with a file Uri in the data, while the others put the path
            // in "url".
            answer(request, Activity.RESULT_OK, k == 0 ? new Intent().setData(Uri.fromFile(new File(out))) : new Intent().putExtra("url", out));
            // After a crop the page becomes an existing copy under /CropTmp/; the other tools make
            // the returned file the page.
            assertTrue(k == 0 ? page().contains("/CropTmp/") && new File(page()).exists() : page().equals(out));
        }
    }

    @Test
    public void saveWritesEveryPageWithItsStickersEachTime() {
        storedMark();
        open(2, -1);
        tool(2);
        // Places the stored red mark on the first page, at the page's centre.
        tap(res(), 1);
        ArrayList<String> pictures = new ArrayList<>();
        // Two rounds check that saving twice writes both pages again and keeps the mark on the
        // page.
        for (int round = 0; round < 2; round++) {
            act.findViewById(R.id.mark_save).performClick();
            idle(5000);
            Intent saved = shadowOf(act).getNextStartedActivity();
            assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
            // MarkActivity sends saveCode 0 and Mark2Activity sends 2.
            assertEquals(v1 ? 0 : 2, saved.getIntExtra("saveCode", 0));
            pictures.clear();
            // Each saved file is announced by a broadcast whose data Uri is its path. The
            // broadcasts are cleared after each round, so a round counts only its own two.
            for (Intent scan : shadowOf(getApplication()).getBroadcastIntents()) pictures.add(scan.getData().getPath());
            shadowOf(getApplication()).clearBroadcastIntents();
            assertEquals(2, pictures.size());
            if (v1) assertEquals(pictures, saved.getStringArrayListExtra("pictures"));
            for (String picture : pictures) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(picture, options);
                assertEquals("image/jpeg", options.outMimeType);
                // The centre pixel must be the red mark; the pixel at one eighth of the width and
                // the corner must still be blue page.
                assertTrue(Color.red(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) > 200);
                assertTrue(Color.blue(bitmap.getPixel(bitmap.getWidth() / 8, bitmap.getHeight() / 2)) > 200);
                assertTrue(Color.blue(bitmap.getPixel(2, 2)) > 200);
            }
        }
        // The last round's two pictures, passed as MarkActivity passes them, give SaveActivity two
        // children in save_pictures.
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, new Intent().putExtra("pictures", pictures)).setup().get();
        assertEquals(2, ((ViewGroup) save.findViewById(R.id.save_pictures)).getChildCount());
    }

    @Test
    public void aPageThatFailsToSaveIsLeftOut() throws IOException {
        open(2, -1);
        // A plain file named PhotoMark in external storage means no folder of that name can be
        // created, so writing the pages fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PhotoMark").createNewFile());
        act.findViewById(R.id.mark_save).performClick();
        idle(5000);
        assertEquals(SaveActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // SaveActivity still opens, but no saved file is announced.
        assertTrue(shadowOf(getApplication()).getBroadcastIntents().isEmpty());
    }
}
