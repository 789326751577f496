/*
 * Walks the user-visible call flow under Robolectric: privacy acceptance, the gender and server
 * screens, the call-now modes chosen by p_2.z, and permission results. It also checks how
 * startCall turns stored preferences into extras of the call intent. Tests idle 1500 ms before
 * reading the next started activity, the delay pinned down in AdsTest.
 */
package com.ZenteNor.VideorCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.Activity.Fourth_Activity_SSoFi;
import com.ZenteNor.VideorCall.Activity.PrivacyActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.Second_Activity_SSoFi;
import com.ZenteNor.VideorCall.Activity.StartActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.Third_Activity_SSoFi;
import com.ZenteNor.VideorCall.LiveCall.CallLiveActivity_SSoFi;
import com.ZenteNor.VideorCall.PrankCall.ConnectPrankActivity_SSoFi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CallFlowTest extends AppTest {
    /**
     * These are the default shared preferences, the same store where CallLiveActivity_SSoFi marks
     * connected users.
     */
    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void privacyNeedsBothBoxes() {
        PrivacyActivity_SSoFi privacy = start(PrivacyActivity_SSoFi.class);
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(privacy.termsWebView).getLastLoadedUrl());
        // With only one box checked, the accept button shows a toast and starts nothing.
        privacy.firstCheck.setChecked(true);
        privacy.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        privacy.secondCheck.setChecked(true);
        privacy.acceptButton.performClick();
        // Acceptance is stored as Privacy set to accept in the MyPrefs file, not in default
        // preferences, and the privacy screen then finishes.
        assertEquals("accept", app.getSharedPreferences("MyPrefs", 0).getString("Privacy", ""));
        assertEquals(StartActivity_SSoFi.class.getName(), nextScreen());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void genderImagesSwapAndNextOpensThird() {
        Second_Activity_SSoFi second = start(Second_Activity_SSoFi.class);
        // Each tap selects one image and unselects the other, checked through the drawable
        // resource each image was created from.
        second.maleImage.performClick();
        assertEquals(R.drawable.maleselect, shadowOf(second.maleImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.femaleunselect, shadowOf(second.femaleImage.getDrawable()).getCreatedFromResId());
        second.femaleImage.performClick();
        assertEquals(R.drawable.maleunselect, shadowOf(second.maleImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.femaleselect, shadowOf(second.femaleImage.getDrawable()).getCreatedFromResId());
        second.nextImage.performClick();
        idle(1500);
        assertEquals(Third_Activity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void eitherServerOpensFourth() {
        Third_Activity_SSoFi third = start(Third_Activity_SSoFi.class);
        // Both server buttons are checked in one loop; next() consumes each started activity, so
        // the second check sees only its own.
        for (int server : new int[] {R.id.server1, R.id.server2}) {
            third.findViewById(server).performClick();
            idle(1500);
            assertEquals(Fourth_Activity_SSoFi.class.getName(), nextScreen());
        }
    }

    /**
     * Starts the fourth screen, taps callnow, lets the delay pass, and returns the started intent,
     * or null if nothing started.
     */
    Intent callNow() {
        start(Fourth_Activity_SSoFi.class).findViewById(R.id.callnow).performClick();
        idle(1500);
        return next();
    }

    @Test
    public void callNowInModeOneCallsAFreeUser() {
        // Mode 1 with l0 = 1 means one call in one connects, so the pick is never busy.
        p_2.z = "1";
        p_2.l0 = 1;
        // With the call permissions granted, callnow goes straight to the call without asking.
        shadowOf(app).grantPermissions(StartScreenTest.CALL_PERMISSIONS);
        Intent call = callNow();
        assertEquals("https://appr.tc", call.getDataString());
        assertEquals("Connecting..", call.getStringExtra("org.appspot.apprtc.ROOMID"));
        // The picked user is stored as text in j0 and must parse to a number from 1 to i0.
        int user = Integer.parseInt(p_2.j0);
        assertTrue(user >= 1 && user <= p_2.i0);
        CallLiveActivity_SSoFi screen = Robolectric.buildActivity(CallLiveActivity_SSoFi.class, call).setup().get();
        assertEquals("Connected to user " + user, ((TextView) screen.findViewById(R.id.status)).getText().toString());
        // The connected user is now marked as taken in default preferences.
        assertTrue(settings.getBoolean(p_2.j0, false));
        screen.findViewById(R.id.end).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyUserTakenShowsBusy() {
        p_2.z = "1";
        shadowOf(app).grantPermissions(StartScreenTest.CALL_PERMISSIONS);
        // Marking every user from 1 to i0 as taken leaves no free pick, so the call is busy even
        // with the default l0 of 4.
        for (int user = 1; user <= p_2.i0; user++) {
            settings.edit().putBoolean("" + user, true).commit();
        }
        Intent call = callNow();
        assertTrue(p_2.o0);
        CallLiveActivity_SSoFi screen = Robolectric.buildActivity(CallLiveActivity_SSoFi.class, call).setup().get();
        assertEquals("User is busy, try again", ((TextView) screen.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void otherModesPrankLeaveOrBlock() {
        // Mode 2 opens the prank screen instead of a call.
        p_2.z = "2";
        assertEquals(ConnectPrankActivity_SSoFi.class.getName(), callNow().getComponent().getClassName());
        // Mode 3 needs no idling: the toast and the finish happen on the click itself.
        p_2.z = "3";
        Fourth_Activity_SSoFi fourth = start(Fourth_Activity_SSoFi.class);
        fourth.findViewById(R.id.callnow).performClick();
        assertEquals("No User Found !", ShadowToast.getTextOfLatestToast());
        assertTrue(fourth.isFinishing());
        // Mode 0 shows a dialog that cannot be cancelled, so its done button is the way out, and
        // tapping it finishes the screen.
        p_2.z = "0";
        fourth = start(Fourth_Activity_SSoFi.class);
        fourth.findViewById(R.id.callnow).performClick();
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(fourth.isFinishing());
    }

    @Test
    public void permissionResultsOfFourth() {
        Fourth_Activity_SSoFi fourth = start(Fourth_Activity_SSoFi.class);
        // The two permissions are passed in the reverse of their CALL_PERMISSIONS order.
        String[] asked = {StartScreenTest.CALL_PERMISSIONS[1], StartScreenTest.CALL_PERMISSIONS[0]};
        // Request code 123 with one denial (-1) leads to a dialog whose positive button opens this
        // app's details settings.
        fourth.onRequestPermissionsResult(123, asked, new int[] {0, -1});
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
        // With both permissions granted (0), the call screen opens after the delay.
        fourth.onRequestPermissionsResult(123, asked, new int[] {0, 0});
        idle(1500);
        assertEquals(CallLiveActivity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void viewIntentStartsCallWithItsExtras() {
        p_2.z = "1";
        // A VIEW intent carrying USE_VALUES_FROM_INTENT makes the fourth screen start a call at
        // creation, copying the video extras and setting CMDLINE to true.
        Intent view = new Intent(Intent.ACTION_VIEW).putExtra("org.appspot.apprtc.USE_VALUES_FROM_INTENT", true)
                .putExtra("org.appspot.apprtc.VIDEO_WIDTH", 320).putExtra("org.appspot.apprtc.VIDEO_HEIGHT", 240)
                .putExtra("org.appspot.apprtc.VIDEOCODEC", "H264");
        Robolectric.buildActivity(Fourth_Activity_SSoFi.class, view).setup();
        idle(1500);
        Intent call = next();
        assertTrue(call.getBooleanExtra("org.appspot.apprtc.CMDLINE", false));
        assertEquals(320, call.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0));
        assertEquals(240, call.getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0));
        assertEquals("H264", call.getStringExtra("org.appspot.apprtc.VIDEOCODEC"));
    }

    @Test
    public void startCallParsesSettings() {
        Fourth_Activity_SSoFi fourth = start(Fourth_Activity_SSoFi.class);
        // "1280 x 720" yields width 1280 and height 720, and "30 fps" yields 30. Manual bitrate
        // choices make the value keys apply (2000 and 48), and the unparsable "abc" for max
        // retransmits becomes -1.
        settings.edit().putString(fourth.resolutionKey, "1280 x 720").putString(fourth.fpsKey, "30 fps")
                .putString(fourth.maxVideoBitrateKey, "Manual").putString(fourth.maxVideoBitrateValueKey, "2000")
                .putString(fourth.startAudioBitrateKey, "Manual").putString(fourth.startAudioBitrateValueKey, "48")
                .putString(fourth.getString(R.string.pref_max_retransmits_key), "abc").commit();
        fourth.startCall("room", false, false, false, 0);
        idle(1500);
        Intent call = next();
        assertEquals(1280, call.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0));
        assertEquals(720, call.getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0));
        assertEquals(30, call.getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0));
        assertEquals(2000, call.getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0));
        assertEquals(48, call.getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0));
        assertEquals(-1, call.getIntExtra("org.appspot.apprtc.MAX_RETRANSMITS", 0));
        assertEquals("room", call.getStringExtra("org.appspot.apprtc.ROOMID"));
    }

    @Test
    public void invalidServerUrlShowsDialogAndOpensNothing() {
        Fourth_Activity_SSoFi fourth = start(Fourth_Activity_SSoFi.class);
        // A room server URL with the ftp scheme is rejected: an Invalid URL dialog appears, and
        // even after the delay no activity starts.
        settings.edit().putString(fourth.roomServerUrlKey, "ftp://calls").commit();
        fourth.startCall("room", false, false, false, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid URL", shadowOf(dialog).getTitle().toString());
        idle(1500);
        assertNull(next());
    }
}
