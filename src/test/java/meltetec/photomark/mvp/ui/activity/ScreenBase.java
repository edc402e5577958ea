package meltetec.photomark.mvp.ui.activity;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the content server; taps views and waits for the screens' background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenBase {
    @BeforeClass
    public static void server() {
        ContentServer.ensureStarted();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the view, then lets ButterKnife take taps again. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Idles the main looper while io threads work, until the condition holds. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
