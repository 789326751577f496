/*
 * Checks the privacy and start screens by setting p_2 fields before a screen starts, then
 * asserting on its dialogs, toasts and the intents it sends: double back to exit, the blocked
 * mode, the update offer and the notice dialog, the camera and microphone permission flow, the
 * share, rate and privacy buttons, the offline dialog and the promo image. Several tests start a
 * screen more than once to see what it remembers between starts.
 */
package com.ZenteNor.VideorCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.Activity.PrivacyActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.Second_Activity_SSoFi;
import com.ZenteNor.VideorCall.Activity.StartActivity_SSoFi;
import com.ZenteNor.VideorCall.Activity.WebPrivacy_SSoFi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartScreenTest extends AppTest {
    /**
     * Their order matches the grant arrays passed to onRequestPermissionsResult below, so {-1, 0}
     * means the camera was refused and the microphone granted.
     */
    static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        // The same rule is checked on both screens: the first press only shows a toast, and a
        // second press inside the window finishes the screen.
        for (Class<? extends Activity> screen : java.util.List.of(PrivacyActivity_SSoFi.class, StartActivity_SSoFi.class)) {
            Activity activity = start(screen);
            activity.onBackPressed();
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
        PrivacyActivity_SSoFi privacy = start(PrivacyActivity_SSoFi.class);
        privacy.onBackPressed();
        // Moving the stored time back by 2001 ms puts the second press outside the two-second
        // window, so it shows the toast again instead of finishing.
        privacy.lastBackPressTime -= 2001;
        privacy.onBackPressed();
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void blockedModeShowsDialogThatOnlyDoneCloses() {
        // With p_2.z set to "000" before the start screen is created, it shows a dialog that
        // cannot be cancelled, never makes the notice dialog, and ends only through the done
        // button.
        p_2.z = "000";
        StartActivity_SSoFi start = start(StartActivity_SSoFi.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(start.noticeDialog);
        dialog.findViewById(R.id.done).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void newerVersionOffersStoreAndNoticeShowsUntilAccepted() throws Exception {
        // Pointing p_2.x at the backend's version address is what makes the start screen offer the
        // store.
        p_2.x = backend + "/version";
        StartActivity_SSoFi start = start(StartActivity_SSoFi.class);
        // The notice is already showing before the version answer arrives, which is why the alert
        // has to be waited for.
        assertTrue(start.noticeDialog.isShowing());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        // A fresh start still shows the notice, because it has not been accepted yet.
        assertTrue(start(StartActivity_SSoFi.class).noticeDialog.isShowing());
        start.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(start.noticeDialog.isShowing());
        // After accept is clicked, a later start makes no notice dialog at all, so the acceptance
        // outlasts the activity instance.
        assertNull(start(StartActivity_SSoFi.class).noticeDialog);
    }

    @Test
    public void startAsksForPermissionsThenOpensSecond() {
        StartActivity_SSoFi start = start(StartActivity_SSoFi.class);
        start.findViewById(R.id.start).performClick();
        // The test hands the result back under the same request code, 123, with both permissions
        // granted ({0, 0}).
        assertEquals(123, shadowOf(start).getLastRequestedPermission().requestCode);
        start.onRequestPermissionsResult(123, CALL_PERMISSIONS, new int[] {0, 0});
        // The move to the second screen comes after a delay that 1500 ms of idling covers.
        idle(1500);
        assertEquals(Second_Activity_SSoFi.class.getName(), nextScreen());
        // With both permissions already granted, the same click must still reach the second
        // screen.
        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        start.findViewById(R.id.start).performClick();
        idle(1500);
        assertEquals(Second_Activity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void permissionsRefusedForGoodOfferSettings() {
        StartActivity_SSoFi start = start(StartActivity_SSoFi.class);
        // A single refusal (-1 for the camera) is enough for the screen to offer the app's
        // settings.
        start.onRequestPermissionsResult(123, CALL_PERMISSIONS, new int[] {-1, 0});
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent opens this app's own details page through a package: address.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void shareRateAndPrivacyButtons() {
        p_2.w = "file:///android_asset/ppandtu.html";
        StartActivity_SSoFi start = start(StartActivity_SSoFi.class);
        start.findViewById(R.id.share).performClick();
        // The share button sends a chooser, and the intent wrapped under EXTRA_INTENT carries the
        // text, which must end with this package's store id query.
        Intent shared = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        start.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        start.findViewById(R.id.rate).performClick();
        assertEquals(web.getDataString(), next().getDataString());
        start.findViewById(R.id.privacy).performClick();
        Intent privacy = next();
        // The privacy intent must carry exactly FLAG_ACTIVITY_SINGLE_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, privacy.getFlags());
        WebPrivacy_SSoFi page = Robolectric.buildActivity(WebPrivacy_SSoFi.class, privacy).setup().get();
        // The page must load whatever p_2.w held, here a bundled asset, and show a progress dialog
        // while doing so.
        assertEquals(p_2.w, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineDialogOpensNetworkSettings() {
        // A null active network is how the screen is made to see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start(StartActivity_SSoFi.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The Ok button both dismisses the dialog and opens the wireless settings.
        dialog.findViewById(R.id.Ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next().getAction());
    }

    @Test
    public void promoImageIsFetchedAndOpensItsStorePage() throws Exception {
        // p_2.V gives the image address and p_2.A the package whose store page the image opens.
        p_2.V = backend + "/promo.png";
        p_2.A = "com.example.promo";
        ImageView promo = start(StartActivity_SSoFi.class).findViewById(R.id.kol);
        // The image arrives from another thread, so the test polls until the drawable is set.
        waitFor(() -> promo.getDrawable() != null);
        promo.performClick();
        assertEquals("market://details?id=com.example.promo", next().getDataString());
        // "0" in p_2.V hides the promo view entirely on the next start.
        p_2.V = "0";
        assertEquals(View.GONE, start(StartActivity_SSoFi.class).findViewById(R.id.kol).getVisibility());
    }
}
