package com.gartetro.mumbailocaltrain.Home_M;

import com.google.android.play.core.review.ReviewInfo;

import tasks.ReviewTaskResult;
import tasks.TaskCompleteListener;

/** Stores the review info once the review request has completed. */
public final class ReviewCompleteListener implements TaskCompleteListener {
    /** Reference variable for outer class.  */
    public final MainActivity activity;

    /** Overriding onReviewComplete for review dialog. */
    @Override
    public final void onReviewComplete(ReviewTaskResult reviewTaskResult) {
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
