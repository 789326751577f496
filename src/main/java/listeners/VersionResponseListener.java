/*
 * Reads the version field of the backend's JSON answer. When it is above 8, it shows an update
 * dialog whose button opens the store page for this package.
 */
package listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ZenteNor.VideorCall.Activity.StartActivity_SSoFi;

import org.json.JSONObject;

import z2.o;

/** Offers the store page when the backend knows a version above the 8 this build sends. */
public final class VersionResponseListener implements o.Listener<JSONObject> {
    public final StartActivity_SSoFi activity;

    public VersionResponseListener(StartActivity_SSoFi activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // optInt yields 0 when the field is missing or not a number, so such answers show nothing.
        // An answer of 8 returns here, and 9 shows the dialog.
        if (response.optInt("version") <= 8) {
            return;
        }
        // Only a positive button is set, so closing the dialog any other way leaves the app as it
        // is.
        new AlertDialog.Builder(activity).setTitle("Update available")
                .setMessage("A new version of this app is available.")
                .setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Tries the store app's URI scheme first. ActivityNotFoundException
                            // means nothing handles that scheme, so the web page is opened
                            // instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        }
                    }
                }).show();
    }
}
