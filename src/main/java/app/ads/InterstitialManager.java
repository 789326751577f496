/*
 * Loads interstitial ads when constructed and shows one before navigating. showAd opens a loading
 * dialog that cannot be cancelled, waits 1.5 seconds, then shows the first ready ad or starts the
 * intent itself. The intent is kept in pendingIntent so that the dismissal callbacks in
 * InterstitialLoadListener and InterstitialEventAdapter can start it once the ad closes. Those
 * callbacks also reload ads, and they share state with this class through its public fields.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ZenteNor.VideorCall.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds four interstitial sources. showAd uses the first ready one in the order interstitialAd,
 * backupAd, fallbackAd, googleAd; otherwise it starts the intent directly.
 */
public final class InterstitialManager {
    /**
     * Created in the constructor and reloaded by InterstitialLoadListener after each dismissal.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Set by InterstitialLoadListener.onError when the primary ad fails to load; null until then.
     */
    public com.facebook.ads.InterstitialAd backupAd;

    public InterstitialAd fallbackAd;
    public Activity activity;
    /**
     * Not assigned in this class; showAd treats any non-null value as showable.
     */
    public interstitialads.FullScreenAd googleAd;
    public Dialog loadingDialog;
    /**
     * Intent from the latest showAd call; the dismissal callbacks read it to continue navigation.
     */
    public Intent pendingIntent;

    /**
     * Both loads report through callbacks, so the constructor returns before either ad is ready
     * and an immediate showAd may find none loaded.
     */
    public InterstitialManager(final Activity activity) {
        this.activity = activity;
        mobileads.LoadRequest.Builder builder = new mobileads.LoadRequest.Builder();
        mobileads.LoadRequest request = new mobileads.LoadRequest(builder);
        interstitialads.FullScreenAd.load(this.activity, androidx.appcompat.widget.p_2.j, request, new InterstitialLoadCallback(this));
        this.interstitialAd = new InterstitialAd(activity, androidx.appcompat.widget.p_2.q);
        InterstitialAdListener interstitialAdListener = new InterstitialLoadListener(this, activity);
        this.interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }

    /**
     * Static so that callbacks holding only a manager can call it; it issues a fresh Google load
     * through InterstitialReloadCallback rather than the constructor's InterstitialLoadCallback.
     */
    public static final void reloadAd(InterstitialManager manager) {
        mobileads.LoadRequest.Builder builder = new mobileads.LoadRequest.Builder();
        mobileads.LoadRequest request = new mobileads.LoadRequest(builder);
        interstitialads.FullScreenAd.load(manager.activity, androidx.appcompat.widget.p_2.j, request, new InterstitialReloadCallback(manager));
    }

    public final void showAd(final Intent intent) {
        // The flag is added to the caller's own intent object, so the caller's intent carries it
        // after this call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.pendingIntent = intent;
        this.loadingDialog = new Dialog(activity);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialod_adss_ssofi, null);
        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        this.loadingDialog.setContentView(dialogLayout);
        // Neither outside touches nor back can close the dialog; only the posted runnable
        // dismisses it.
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
        // Example: if interstitialAd and backupAd are both loaded, only interstitialAd is shown
        // and backupAd stays ready for a later call.
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            // new Handler() binds to the calling thread's Looper, so showAd must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check keeps dismiss from running on a dialog that is no longer
                    // showing.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    interstitialAd.show();
                }
            }, 1500);
        } else if (this.backupAd != null && this.backupAd.isAdLoaded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    backupAd.show();
                }
            }, 1500);

        } else if (this.fallbackAd != null && this.fallbackAd.isAdLoaded()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    fallbackAd.show();
                }
            }, 1500);
        } else if (this.googleAd != null) {
            // googleAd has no readiness check; non-null counts as ready.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    googleAd.show(activity);
                }
            }, 1500);
        } else {
            // With no ready ad, the intent still starts only after the same 1500 ms delay, so the
            // dialog appears briefly.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }
            }, 1500);

        }
    }
}
