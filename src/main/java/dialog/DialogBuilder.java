package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds the route chooser dialog; the caller sets its view. */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
