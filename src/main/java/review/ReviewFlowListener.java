package review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Closes the screen once the review flow that back opened has ended, whatever its outcome. */
public final class ReviewFlowListener implements OnCompleteListener<Void> {
    private final Activity activity;

    public ReviewFlowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        activity.finish();
    }
}
