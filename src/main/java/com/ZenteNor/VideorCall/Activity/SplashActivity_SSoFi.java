/*
 * Shows the splash screen and copies ad settings from the local adview table into static fields.
 * It then sends one network request whose URL is rebuilt from an encoded string plus the package
 * name. Starting 3000 ms after each resume, it opens either the start screen or the privacy
 * screen, depending on a stored flag. The handler owns that delayed jump, and onPause, onDestroy
 * and onBackPressed all clear it, so a paused or closing splash does not launch a screen.
 */
package com.ZenteNor.VideorCall.Activity;

import a3.l_2;
import a3.n_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.i_2;
import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.R;
import com.onesignal.g3_2;

import g.g_2;

import ads.DatabaseHelper;

import listeners.SplashErrorListener;
import listeners.SplashResponseListener;

public class SplashActivity_SSoFi extends g_2 {
    /**
     * super runs first, and then the pending delayed jump is dropped so that the closing splash
     * does not start a next screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.handler.removeCallbacksAndMessages(null);
    }

    public static final int IDLE_STATE = 0;
    /**
     * Bound to the main looper, so the delayed Runnable runs on the UI thread, where startActivity
     * and finish are called.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DatabaseHelper databaseHelper;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ssofi);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.splash_bottom));
        getWindow().setStatusBarColor(getResources().getColor(R.color.splash_status));

        databaseHelper = new DatabaseHelper(this);

        loadAdConfig();
        z2.p_2 queue = n_2.a(this);

        // Substitution alphabet: ten symbols followed by the characters 161..320
        String alphabet = ")(*&^%$#~!";
        // After 160 passes the alphabet holds 10 + 160 = 170 characters, with valid indices 0 to
        // 169.
        for (int i = 1; i <= 160; i++) {
            alphabet = new StringBuilder().append(alphabet).append((char) (i + 160)).toString();
        }
        // Maps each encoded character through the alphabet onto the plain character table
        String decoded = "";
        // There are 49 passes, one per encoded character, so the encoded string needs at least 49
        // characters. Each character must be found in the alphabet, with an index below 69, the
        // length of the plain table (10 digits + 52 letters + 7 symbols). Otherwise substring
        // throws.
        for (int i = 0; i <= 48; i++) {
            int index = alphabet.indexOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9"
                    .substring(i, i + 1).charAt(0));
            decoded = new StringBuilder().append(decoded)
                    .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(index, index + 1)).toString();
        }

        // The request URL is the 49-character result with getPackageName() appended. Replies and
        // errors go to SplashResponseListener and SplashErrorListener, both built with this
        // activity.
        queue.a(new l_2(1, new StringBuilder().append(decoded).append(getPackageName()).toString(), new SplashResponseListener(this), new SplashErrorListener(this)));


        g3_2.g = 7;
        g3_2.f_3 = 1;
        g3_2.A(this);
        g3_2.R("YOUR_ONESIGNAL_APP_ID");

    }

    /**
     * Copies columns 0 to 49 of each adview row into fifty static fields of p_2. Every row
     * overwrites the one before, so only the last row counts, and an empty table leaves the fields
     * as they were. The table needs at least 50 columns, or getString fails on the missing index.
     */
    public void loadAdConfig() {
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("select * from adview", null);
        while (cursor.moveToNext()) {
            p_2.i = cursor.getString(0);
            p_2.j = cursor.getString(1);
            p_2.k_3 = cursor.getString(2);
            p_2.l = cursor.getString(3);
            p_2.m = cursor.getString(4);
            p_2.n = cursor.getString(5);
            p_2.o = cursor.getString(6);
            p_2.p = cursor.getString(7);
            p_2.q = cursor.getString(8);
            p_2.r = cursor.getString(9);
            p_2.s = cursor.getString(10);
            p_2.t = cursor.getString(11);
            p_2.u = cursor.getString(12);
            p_2.v = cursor.getString(13);
            p_2.w = cursor.getString(14);
            p_2.x = cursor.getString(15);
            p_2.y = cursor.getString(16);
            p_2.z = cursor.getString(17);
            p_2.A = cursor.getString(18);
            p_2.B = cursor.getString(19);
            p_2.C = cursor.getString(20);
            p_2.D = cursor.getString(21);
            p_2.E = cursor.getString(22);
            p_2.F = cursor.getString(23);
            p_2.G = cursor.getString(24);
            p_2.H = cursor.getString(25);
            p_2.I = cursor.getString(26);
            p_2.J = cursor.getString(27);
            p_2.K = cursor.getString(28);
            p_2.L = cursor.getString(29);
            p_2.M = cursor.getString(30);
            p_2.N = cursor.getString(31);
            p_2.O = cursor.getString(32);
            p_2.P = cursor.getString(33);
            p_2.Q = cursor.getString(34);
            p_2.R = cursor.getString(35);
            p_2.S = cursor.getString(36);
            p_2.T = cursor.getString(37);
            p_2.U = cursor.getString(38);
            p_2.V = cursor.getString(39);
            p_2.W = cursor.getString(40);
            p_2.X = cursor.getString(41);
            p_2.Y = cursor.getString(42);
            p_2.Z = cursor.getString(43);
            p_2.a0 = cursor.getString(44);
            p_2.b0 = cursor.getString(45);
            p_2.c0 = cursor.getString(46);
            p_2.d0 = cursor.getString(47);
            p_2.e0 = cursor.getString(48);
            p_2.f0 = cursor.getString(49);
        }
        cursor.close();
    }

    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Dropping the callback here is what makes onResume restart the full 3000 ms wait when the
     * screen comes back.
     */
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        super.onResume();
        // MyPrefs is read again on every resume, so a Privacy value changed while the splash was
        // paused is picked up.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        i_2.h = prefs;
        final String privacy = prefs.getString("Privacy", "");

        // Runs 3000 ms after each resume. Only the stored value "accept" leads to the start
        // screen; any other value, including none, shows the privacy screen.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                if (privacy.equals("accept")) {
                    SplashActivity_SSoFi.this.startActivity(new Intent(SplashActivity_SSoFi.this, StartActivity_SSoFi.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else {
                    SplashActivity_SSoFi.this.startActivity(new Intent(SplashActivity_SSoFi.this, PrivacyActivity_SSoFi.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
                // finish follows startActivity so that the splash leaves the back stack, and Back
                // from the next screen does not return here.
                SplashActivity_SSoFi.this.finish();
            }
        }, 3000);
    }


}
