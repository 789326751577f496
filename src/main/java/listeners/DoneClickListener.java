/*
 * Finishes the given activity on any click; the clicked view is ignored.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** Closes the screen. */
public final class DoneClickListener implements View.OnClickListener {
    public final Activity activity;

    public DoneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
