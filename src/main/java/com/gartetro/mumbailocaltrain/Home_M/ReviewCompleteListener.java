package com.gartetro.mumbailocaltrain.Home_M;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stores the review info once the review request has completed. */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    /** Reference variable for outer class.  */
    public final MainActivity activity;

    /** Overriding onComplete for review dialog. */
    @Override
    public final void onComplete(Task<ReviewInfo> reviewTaskResult) {
        // On failure reviewInfo keeps its previous value, which may be null. Check it before
        // starting the review flow.
        if (reviewTaskResult.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) reviewTaskResult.getResult();
        }

    }

    public ReviewCompleteListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
