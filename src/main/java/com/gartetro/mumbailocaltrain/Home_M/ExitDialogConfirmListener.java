package com.gartetro.mumbailocaltrain.Home_M;

import android.content.DialogInterface;

/** App exit dialog. */
class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    /** Reference variable for outer class.  */
    final MainActivity activity;

    /** Overriding onClick method for confirm to exit. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes, so it does not outlive the screen
        // that finish() closes.
        dialog.dismiss();
        activity.finish();
    }

    ExitDialogConfirmListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
