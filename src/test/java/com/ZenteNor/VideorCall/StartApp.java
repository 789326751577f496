/*
 * Runs the launch once with native graphics: the backend is started, the launcher activity is
 * opened from its intent, three seconds are idled, the activity it started is opened the same way,
 * and that screen's view tree is drawn into a PNG.
 */
package com.ZenteNor.VideorCall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The README's start command: launches the app as Android does and saves the screen shown after the splash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Builds whichever activity the intent names and takes it through setup(); the intent needs an
     * explicit component, or getComponent() is null and this throws.
     */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // If the splash started nothing within this time, getNextStartedActivity returns null and
        // open() fails.
        AppTest.idle(3000);
        Activity shown = open(shadowOf(app).getNextStartedActivity());
        AppTest.idle(0);
        System.out.println("Shown after the splash: " + shown.getClass().getName());
        View screen = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws on a zero width
        // or height; NATIVE graphics mode is what makes draw() produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The name follows the screen, as in target/PrivacyActivity_SSoFi.png; the target folder
        // must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + shown.getClass().getSimpleName() + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
