/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button was pressed.
 */
package com.ZenteNor.VideorCall.Activity;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
