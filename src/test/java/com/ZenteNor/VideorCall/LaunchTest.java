/*
 * Tests the launch path through the splash screen: a row stored in the adview table reaches p_2.z
 * when the splash is created, the backend's row replaces stored ones, a refused request is logged
 * without stopping launch, and the privacy choice saved in MyPrefs picks the screen that follows.
 */
package com.ZenteNor.VideorCall;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.Activity.PrivacyActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.SplashActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.StartActivity_SSoFi;
import com.onesignal.g3_2;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends AppTest {
    @Test
    public void launchLoadsStoredSettingsAndOpensPrivacy() throws Exception {
        // The row must exist before the splash is built, because create() alone must already have
        // copied its c17 value into p_2.z.
        ContentValues row = new ContentValues();
        row.put("c17", "stored");
        new ads.DatabaseHelper(app).getWritableDatabase().insert("adview", null, row);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity_SSoFi> splash = Robolectric.buildActivity(SplashActivity_SSoFi.class, launch).create();
        assertEquals("stored", p_2.z);
        assertEquals(app, g3_2.context);
        splash.start().resume();
        // The hand-off to the next screen must happen within 3000 ms of idling; with no saved
        // privacy choice it goes to the privacy screen.
        idle(3000);
        assertEquals(PrivacyActivity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void backendRowReplacesTheStoredOne() throws Exception {
        SplashActivity_SSoFi splash = start(SplashActivity_SSoFi.class);
        waitFor(() -> p_2.x.equals(backend + "/version"));
        // A single row after the fetch shows that the backend's row replaced the stored one rather
        // than being added beside it.
        assertEquals(1, DatabaseUtils.queryNumEntries(splash.databaseHelper.getReadableDatabase(), "adview"));
        ContentValues last = new ContentValues();
        last.put("c17", "last");
        splash.databaseHelper.getWritableDatabase().insert("adview", null, last);
        // With two rows present, reloading must take the one inserted last.
        splash.loadAdConfig();
        assertEquals("last", p_2.z);
    }

    @Test
    public void refusedRequestIsLoggedAndLaunchGoesOn() throws Exception {
        // Nothing listens on a port whose server socket is already closed, so a connection through
        // that proxy port is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        start(SplashActivity_SSoFi.class);
        waitFor(() -> ShadowLog.getLogsForTag("Splash").size() == 1);
        idle(3000);
        assertEquals(PrivacyActivity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void acceptedPrivacyForwardsToStart() {
        // The value "accept" under the key Privacy in MyPrefs is what sends the splash on to the
        // start screen instead of the privacy screen.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("Privacy", "accept").commit();
        start(SplashActivity_SSoFi.class);
        idle(3000);
        assertEquals(StartActivity_SSoFi.class.getName(), nextScreen());
    }
}
