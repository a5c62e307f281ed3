package com.gartetro.mumbailocaltrain.Home_M;

import android.content.DialogInterface;

/** App exit dialog. */
class DismissDialogListener implements DialogInterface.OnClickListener {
    /** Overriding onClick method for dismiss dialog. */
    @Override
    public void onClick(DialogInterface di, int i) {
        // Only the dialog closes and the activity keeps running, so this works as the cancel
        // choice.
        di.dismiss();
    }

    DismissDialogListener(MainActivity activity) {
        super();
    }
}
