/*
 * Drives the home screen end to end under Robolectric, against the content server that ScreenBase
 * starts once per class. Each test either launches through the splash screen or opens MainActivity
 * directly, then taps views and checks the intents the screens start. The helpers open, started,
 * click and await come from the base classes. started pops the next started intent, so the checks
 * must follow the order in which the app starts screens. The tests cover the server's banners, the
 * picker and camera entries with the editor and quickCode they lead to, the poster dialog, the
 * settings rows, and a stopped server.
 */
package meltetec.photomark.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import contentserver.ContentServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import meltetec.photomark.R;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Material;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeBase {
    /** Launches the app: the splash screen goes on to home. */
    private static MainActivity home() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        // Advances the main looper's clock by one second so the splash's delayed step runs. After
        // that the splash must be finishing and must have started the home screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // Builds MainActivity from the very intent the splash started, so any extras the splash
        // adds reach the home screen.
        return open(MainActivity.class, started(splash, MainActivity.class));
    }

    private static ViewPager pager(MainActivity home) {
        // Relies on the banner layout keeping its ViewPager as child 0.
        return (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
    }

    private static void tapBanner(MainActivity home, int position) {
        ViewPager pager = pager(home);
        // Passing false jumps straight to the page, and idle lets the pager lay out at the new
        // scroll offset before its children are checked.
        pager.setCurrentItem(position, false);
        idle();
        // The pager may keep neighbouring pages as children, so only the child whose left edge
        // equals scrollX is the one on screen and gets tapped. For position 1 with pages 1000px
        // wide, scrollX is 1000, so the child with left 1000 is tapped.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) click(pager.getChildAt(i));
    }

    /** Taps the entry, picks the n newest of three photos on the device and checks the editor they open. */
    private static Intent pick(MainActivity home, int entry, int n, Class<?> editor) throws Exception {
        String[] photos = new String[3];
        for (int i = 0; i < 3; i++) {
            // Each call rewrites the same three files, DCIM/0.png to DCIM/2.png, so a test may
            // call pick several times.
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + i + ".png");
            // External storage may not yet have a DCIM folder, so the file could not be opened
            // without creating it.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A real 4x4 PNG, so the picker and the editor get a decodable image and not an
                // empty file.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Gives 9,000,000, 8,000,000 and 7,000,000 ms for i = 0, 1, 2, so 0.png is the newest.
            // The assertion below expects the grid to list the photos newest first, with position
            // i holding photos[i].
            file.setLastModified(9000000L - i * 1000000L);
            photos[i] = file.getPath();
        }
        click(home.findViewById(entry));
        GalleryPickActivity picker = open(GalleryPickActivity.class, started(home, GalleryPickActivity.class));
        // The picker's root layout is the content view's first child. Inside it, child 1 is the
        // photo grid and child 0 is the control tapped below to confirm the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Asks the adapter for a fresh item view at each of positions 0..n-1 and clicks it, which
        // does not depend on the grid having been laid out.
        for (int i = 0; i < n; i++) grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        click(root.getChildAt(0));
        assertTrue(picker.isFinishing());
        // The editor is expected to be started by the home screen, not by the picker, once the
        // picker hands back the chosen photos.
        Intent intent = started(home, editor);
        // For n = 2 the expected array is {0.png, 1.png}: the paths in the order they were tapped.
        assertArrayEquals(Arrays.copyOf(photos, n), intent.getStringArrayExtra(MarkActivity.EXTRA_IMAGE_URLS));
        return intent;
    }

    @Test
    public void homeShowsTheServersBanners() {
        MainActivity home = home();
        // Polls until the three banners delivered by the content server fill the pager.
        await(() -> pager(home).getAdapter().getCount() == 3);
    }

    @Test
    public void bannerTapsOpenTheLinkOrThePicker() {
        MainActivity home = home();
        await(() -> pager(home).getAdapter().getCount() == 3);
        tapBanner(home, 0);
        WebActivity web = open(WebActivity.class, started(home, WebActivity.class));
        WebView page = web.findViewById(R.id.webV);
        assertEquals("http://localhost:8089/files/about.html", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView only records the client the page set, so the title is fed by hand.
        // The headline must then show it.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "About");
        assertEquals("About", ((TextView) web.findViewById(R.id.headline)).getText().toString());
        click(web.findViewById(R.id.back_iv));
        assertTrue(web.isFinishing());
        tapBanner(home, 1);
        // started only checks that the picker was asked for; the picker is not opened here.
        started(home, GalleryPickActivity.class);
        tapBanner(home, 2);
        // The third banner starts nothing, so no intent is waiting.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void batchAndItsShortcutsOpenTheBatchEditorWithTheTool() throws Exception {
        MainActivity home = home();
        // 0 is the default passed to getIntExtra, so -1 shows the entry set the extra explicitly.
        // Logo, sticker and brush give 2, 4 and 8.
        assertEquals(-1, pick(home, R.id.main_batch_ll, 2, Mark2Activity.class).getIntExtra("quickCode", 0));
        assertEquals(2, pick(home, R.id.main_logo, 1, Mark2Activity.class).getIntExtra("quickCode", 0));
        assertEquals(4, pick(home, R.id.main_sticker, 3, Mark2Activity.class).getIntExtra("quickCode", 0));
        assertEquals(8, pick(home, R.id.main_brush, 1, Mark2Activity.class).getIntExtra("quickCode", 0));
        assertEquals(-1, pick(home, R.id.main_watermark, 1, Mark2Activity.class).getIntExtra("quickCode", 0));
        // After the last entry, the plain watermark one, the home screen's own quickCode is left
        // at -1.
        assertEquals(-1, home.getQuickCode());
    }

    @Test
    public void cameraAndCollageOpenTheEditor() throws Exception {
        MainActivity home = home();
        // The text entry opens MarkActivity, not the batch editor.
        pick(home, R.id.main_text, 2, MarkActivity.class);
        click(home.findViewById(R.id.main_camera_ll));
        GalleryPickActivity camera = open(GalleryPickActivity.class, started(home, GalleryPickActivity.class));
        // The picker's camera mode must immediately ask for ACTION_IMAGE_CAPTURE with a result.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Answers as a camera app does with a small thumbnail in the "data" extra. The picker must
        // write it to a file and pass that path on, which the length check below confirms.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
        String[] photo = started(home, MarkActivity.class).getStringArrayExtra(MarkActivity.EXTRA_IMAGE_URLS);
        assertTrue(new File(photo[0]).length() > 0);
    }

    @Test
    public void posterAsksToInstallTheOtherApp() {
        MainActivity home = home();
        // Makes Robolectric refuse intents that no declared activity resolves. Starting the other
        // app then fails, and the home screen must answer with its "isn't installed" dialog.
        shadowOf(getApplication()).checkActivities(true);
        click(home.findViewById(R.id.main_poster_ll));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("isn't installed"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Calling clickPoster directly after dismissing checks that a fresh dialog is shown each
        // time.
        home.clickPoster();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void settingsRowsClearTheStoredMaterials() {
        Preferences.WMark<Label> labels = new Preferences.WMark<>(new Label());
        Preferences.WMark<Mark> marks = new Preferences.WMark<>(new Mark());
        // Fills both stores before home opens, so the settings screen has something to clear.
        labels.saveMaterial(getApplication(), new Material<>(new Label()));
        marks.saveMarkInfo(getApplication(), Arrays.asList(Arrays.asList(new MarkInfo())));
        MainActivity home = home();
        click(home.findViewById(R.id.main_setting));
        SettingActivity setting = open(SettingActivity.class, started(home, SettingActivity.class));
        assertEquals("Settings", ((TextView) setting.findViewById(R.id.headline)).getText().toString());
        RecyclerView rows = setting.findViewById(R.id.setting_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        // Rows 0 and 2 are tapped, and afterwards both the label store and the mark-info store
        // must be empty.
        click(rows.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(labels.readMaterial(getApplication()).isEmpty());
        assertTrue(marks.readAllMInfo(getApplication()).isEmpty());
        click(setting.findViewById(R.id.back_iv));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void bannerStaysEmptyAndHomeUsableWhenTheServerIsDown() {
        TestScheduler time = new TestScheduler();
        // Hands every computation-scheduler user the TestScheduler, so timers run only when its
        // time is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // The server is stopped only for this test. The finally block restarts it, because
        // ScreenBase starts it once per class and later tests need it.
        ContentServer.stop();
        try {
            MainActivity home = open(MainActivity.class, new Intent());
            await(() -> {
                // Each poll moves the clock 3 seconds so any retries and timeouts fire. The loop
                // ends once the app's error handler has logged the failure under "RxErrorHandler".
                time.advanceTimeBy(3, TimeUnit.SECONDS);
                return !ShadowLog.getLogsForTag("RxErrorHandler").isEmpty();
            });
            assertEquals(0, pager(home).getAdapter().getCount());
            click(home.findViewById(R.id.main_setting));
            started(home, SettingActivity.class);
        } finally {
            // Restores the default schedulers even when an assertion fails, so later tests are not
            // left on the frozen test clock.
            RxJavaPlugins.reset();
            ContentServer.ensureStarted();
        }
    }
}
