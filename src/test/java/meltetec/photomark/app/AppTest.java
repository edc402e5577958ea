/*
 * Robolectric tests of start-up and a few App helpers. They check that App.getApp returns the
 * running App and that its component is built. They check that the manifest's launcher activity
 * starts with a presenter and content, and that DemoService is declared and creates. They also
 * check that AnkoActivity greets the typed name and that dp and px conversions round to the
 * nearest whole number.
 */
package meltetec.photomark.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import meltetec.photomark.app.service.DemoService;
import meltetec.photomark.mvp.ui.activity.AnkoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAndOpensTheLauncherWithItsPresenter() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertNotNull(app.getAppComponent().repositoryManager());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity launcher = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // mPresenter is private in BaseActivity, so it is read through reflection. A non-null
        // value means injection ran during setup.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertNotNull(presenter.get(launcher));
        assertNotNull(launcher.findViewById(android.R.id.content));
        assertTrue(((android.view.ViewGroup) launcher.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void demoServiceIsDeclaredAndStarts() {
        App app = (App) RuntimeEnvironment.getApplication();
        // resolveService finds the service only if the manifest declares it.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, DemoService.class), 0));
        assertNotNull(Robolectric.buildService(DemoService.class).create().get());
    }

    @Test
    public void ankoScreenGreetsWithTheCurrentText() {
        AnkoActivity activity = Robolectric.buildActivity(AnkoActivity.class).setup().get();
        // The test relies on the order in the screen's first layout: input at 0, button at 1 and
        // image at 2.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("Ann");
        Button hello = (Button) root.getChildAt(1);
        assertEquals("Say Hello", hello.getText().toString());
        hello.performClick();
        // The greeting is built from the text typed before the click.
        assertEquals("Hello, Ann!", ShadowToast.getTextOfLatestToast());
        ((ImageView) root.getChildAt(2)).performClick();
        // The image click shows a fixed text.
        assertEquals("jhajhdahuafah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dpAndPxRoundToNearest() {
        App app = (App) RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2.75f;
        app.setDisplayMetrics(metrics);
        // 3 dp at density 2.75 is 8.25 px, which rounds to 8.
        assertEquals(8, app.dp2px(3));
        // The test relies on App keeping this same metrics object, so changing density here
        // changes the next conversion.
        metrics.density = 2f;
        // 25 px at density 2 is 12.5 dp. The expected 13 shows that halves round up.
        assertEquals(13, app.px2dp(25));
        // Passing null returns App to the real resources' metrics, which the next asserts compare
        // against.
        app.setDisplayMetrics(null);
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, app.getScreenWidth());
        assertEquals(display.heightPixels, app.getScreenHeight());
        assertEquals(display.density, app.getScreenDensity(), 0f);
    }
}
