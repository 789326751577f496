/*
 * Base class for the Robolectric tests. Before each test it starts the backend, blanks every
 * String field of p_2 by reflection, and resets the other static values that tests change, so
 * state does not carry from one test to the next. The static helpers drive the paused main looper
 * and read the next started activity.
 */
package com.ZenteNor.VideorCall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.Activity.Fourth_Activity_SSoFi;
import com.ZenteNor.VideorCall.Adsutil.AppOpenManager_SSoFi;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Runs the app under Robolectric with the backend stand-in and blank ad settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Used as the Google ad id in tests where a Google ad is expected to load.
     */
    public static final String GOOGLE_ID = "ca-app-pub-1/2";
    public final Application app = RuntimeEnvironment.getApplication();
    public String backend;

    @Before
    public void blankSettings() throws Exception {
        backend = Backend.start();
        // Only String fields are blanked here; the non-String values that tests change are reset
        // one by one below.
        for (Field field : p_2.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(null, "");
            }
        }
        p_2.o0 = false;
        p_2.l0 = 4;
        Fourth_Activity_SSoFi.callInProgress = false;
        AppOpenManager_SSoFi.isShowingAd = false;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run until the condition holds, for answers from worker threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, about five seconds in all, and fails through the
        // assertion if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    public Intent next() {
        // Returns null when no activity was started; each call consumes one entry from the queue
        // of started activities.
        return shadowOf(app).getNextStartedActivity();
    }

    public String nextScreen() {
        // Throws NullPointerException when nothing was started, which fails the test.
        return next().getComponent().getClassName();
    }

    public static void clickPositive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles once so that work posted by the click runs before the test checks its results.
        idle(0);
    }
}
