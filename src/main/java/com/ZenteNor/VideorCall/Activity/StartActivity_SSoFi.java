/*
 * Hosts the main menu. After loading a banner, the ad helper and a promo image, onCreate takes one
 * of two paths based on static p_2.z. The value "000" shows a blocking dialog, and any other value
 * sends a version request and may show a one-time notice. The buttons lead to the
 * camera-and-microphone permission flow for Second_Activity_SSoFi, a share sheet, the store
 * listing and WebPrivacy_SSoFi. onResume checks the network each time, and Back must be pressed
 * twice within 2000 ms to leave.
 */
package com.ZenteNor.VideorCall.Activity;

import a3.d_2;
import a3.h_2;
import a3.n_2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.i_2;
import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.R;

import listeners.DoneClickListener;
import listeners.InternetDialogOkListener;
import listeners.NoticeAcceptListener;
import listeners.VersionErrorListener;
import listeners.VersionResponseListener;

import g.g_2;

import ads.BannerLoader;
import app.ads.InterstitialManager;
import app.ads.PromoImageLoader;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import z2.f;
import z2.o;
import z2.v_2;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class StartActivity_SSoFi extends g_2 {
    public InterstitialManager adHelper;


    public SharedPreferences.Editor prefsEditor;
    public Dialog noticeDialog;
    /**
     * Time in ms of the last Back press. It starts at 0, so the first press always shows the
     * toast.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_ssofi);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        BannerLoader bannerLoader = new BannerLoader(this, relativeLayout);
        bannerLoader.load();
        adHelper = new InterstitialManager(this);

        PromoImageLoader.loadPromoImage(this);


        // p_2.z must be non-null here because equals is called on it;
        // SplashActivity_SSoFi.loadAdConfig fills it from column 17 of adview. The "000" branch
        // skips both the version request and the notice dialog.
        if (p_2.z.equals("000")) {
            final Dialog d = new Dialog(this);
            d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.dia_ssofi, null);
            Rect displayRectangle = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The dialog view gets at least 90% of the visible window width: for a frame 1080 px
            // wide, (int)(1080 * 0.9f) = 972 px.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            d.setContentView(view);
            // Outside touches and Back are both ignored, so the done button, handled by
            // DoneClickListener, is the only control the user can act on.
            d.setCanceledOnTouchOutside(false);
            d.setCancelable(false);
            view.findViewById(R.id.done).setOnClickListener(new DoneClickListener(this));
            d.show();
        } else {
            JSONObject data = new JSONObject();
            try {
                data.put("version", 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            z2.p_2 queue = n_2.a(this);
            o request = new h_2(data, new VersionResponseListener(this), new VersionErrorListener());
            request.r = new f(30000, 1, 1.0f);
            // Clears the request queue's disk cache before sending
            d_2 cache = (d_2) queue.e;
            // The wipe runs while holding the cache object's monitor, so other code that
            // synchronizes on the same cache sees it either before or after the wipe, never
            // partway through.
            synchronized (cache) {
                File[] files = cache.c.a().listFiles();
                // listFiles returns null when the directory is missing or cannot be read, and then
                // the file step is skipped.
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                cache.a.clear();
                cache.b = 0;
                v_2.b("Cache cleared.");
            }
            queue.a(request);
            SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            i_2.h = prefs;
            SharedPreferences.Editor edit = prefs.edit();
            prefsEditor = edit;
            // The key "NoticeeDialog" is spelled as it stands. Only the exact value
            // "accept_Notice" suppresses the notice, and a missing key yields "", so the notice
            // shows.
            String noticeState = i_2.h.getString("NoticeeDialog", "");
            if (!noticeState.equals("accept_Notice")) {
                noticeDialog = new Dialog(this, R.style.Transparent);
                noticeDialog.setContentView(R.layout.noticedailog_ssofi);
                noticeDialog.findViewById(R.id.accept).setOnClickListener(new NoticeAcceptListener(this));
                // Avoids attaching a dialog to an activity that is already finishing.
                if (!isFinishing()) {
                    noticeDialog.show();
                }
            }
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(StartActivity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);
                // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
                // the sum is 0 only when both are granted. For example, camera granted and
                // microphone denied gives 0 + -1 = -1, which triggers the request.
                int cameraPermission = ContextCompat.checkSelfPermission(StartActivity_SSoFi.this, Manifest.permission.CAMERA);
                int micPermission = ContextCompat.checkSelfPermission(StartActivity_SSoFi.this, Manifest.permission.RECORD_AUDIO);
                int totalPermissions = cameraPermission + micPermission;
                if (totalPermissions != 0) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    ActivityCompat.requestPermissions(StartActivity_SSoFi.this, permissions, 123);
                } else {
                    Intent intent = new Intent(StartActivity_SSoFi.this, Second_Activity_SSoFi.class);
                    // With both permissions already granted, the next screen is reached through
                    // adHelper.showAd, the same path taken after a granted request.
                    adHelper.showAd(intent);
                }
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(StartActivity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);
                Intent share = new Intent();
                share.setAction("android.intent.action.SEND");
                share.putExtra("android.intent.extra.TEXT", " \uD83D\uDC49 \tBest App for Video Call \n\n" + "Try this Romantic Live Video call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=" + StartActivity_SSoFi.this.getPackageName());
                share.setType("text/plain");
                StartActivity_SSoFi.this.startActivity(Intent.createChooser(share, "Choose one"));
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(StartActivity_SSoFi.this, R.anim.viewpush);
                view.startAnimation(anim);
                try {
                    // The market: scheme is tried first. When no app handles it, the
                    // ActivityNotFoundException falls back to the web store page.
                    StartActivity_SSoFi.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + StartActivity_SSoFi.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    StartActivity_SSoFi.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + StartActivity_SSoFi.this.getPackageName())));
                }
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(StartActivity_SSoFi.this, R.anim.viewpush);
                view.startAnimation(anim);
                Intent intent = new Intent(StartActivity_SSoFi.this, WebPrivacy_SSoFi.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                StartActivity_SSoFi.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // Success needs both results to be 0. The sum reads indices 0 and 1, matching the
                // two permissions the start button requests under code 123.
                if (grantResults.length > 0 && grantResults[0] + grantResults[1] == 0) {
                    Intent intent = new Intent(StartActivity_SSoFi.this, Second_Activity_SSoFi.class);
                    adHelper.showAd(intent);

                    return;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1])) {

                } else {
                    // Reached only on API 23 or later when the system would show a rationale for
                    // neither permission, as after a "don't ask again" denial. The dialog sends
                    // the user to this app's details page in settings. When a rationale could
                    // still be shown, nothing happens, and the user can tap start again.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle("Change Permissions in Settings");
                    alertDialogBuilder.setMessage("Click SETTINGS to Manually Set\n\nPermission needed for use this app").setCancelable(false).setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", StartActivity_SSoFi.this.getPackageName(), null));
                            StartActivity_SSoFi.this.startActivityForResult(intent, 1000);
                        }
                    });
                    alertDialogBuilder.create().show();
                    return;
                }
            default:
                return;
        }
    }

    public void onBackPressed() {
        // For example, a press at 10000 ms stores 10000. A second press at 11500 ms passes because
        // 10000 + 2000 > 11500, and finishAffinity then also finishes the activities below this
        // one in the task. A press at 12500 ms would only show the toast again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast restarts the 2000 ms window.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    public void onResume() {
        super.onResume();
        // Checked on every resume, so each return without a connection shows a new non-cancelable
        // dialog whose Ok button is handled by InternetDialogOkListener.
        if (!isNetworkAvailable()) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_internet_ssofi);
            dialog.setCancelable(false);
            dialog.show();
            dialog.findViewById(R.id.Ok).setOnClickListener(new InternetDialogOkListener(this, dialog));
        }
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline. A network that is present must also report isConnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
