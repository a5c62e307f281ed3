package loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while data loads. The dialog needs the Activity: callers often pass the
 * application context first.
 */
public class LoadingHelper {
    private final Dialog dialog;

    public LoadingHelper(Context context, Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
