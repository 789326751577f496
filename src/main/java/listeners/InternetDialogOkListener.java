/*
 * Dismisses the given dialog, then starts the system wireless settings screen from the given
 * activity, which keeps running underneath.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** Closes the offline dialog and opens the network settings. */
public final class InternetDialogOkListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public InternetDialogOkListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it is not still showing over the activity when the user
        // returns from settings.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
