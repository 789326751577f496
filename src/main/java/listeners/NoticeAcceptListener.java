/*
 * Writes "accept_Notice" under the key "NoticeeDialog" through the activity's prefsEditor with
 * apply, so the write is not waited for. It then dismisses the activity's noticeDialog.
 */
package listeners;

import android.view.View;

import com.ZenteNor.VideorCall.Activity.StartActivity_SSoFi;

/** Stores the notice as accepted, so it shows no more, and closes it. */
public final class NoticeAcceptListener implements View.OnClickListener {
    public final StartActivity_SSoFi activity;

    public NoticeAcceptListener(StartActivity_SSoFi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any code that reads this flag must use the same key string, spelled exactly as here.
        activity.prefsEditor.putString("NoticeeDialog", "accept_Notice").apply();
        activity.noticeDialog.dismiss();
    }
}
