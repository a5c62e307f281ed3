/*
 * Builds circular reveal animations for a CircularRevealView, plus the listener that tells the
 * view when a reveal starts and ends.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class RevealAnimations {
    /**
     * Animates from the view's current RevealInfo to center (f, f2) and radius f3, running the
     * property animation and the platform clip reveal together.
     */
    public static Animator createRevealAnimator(CircularRevealView circularRevealView, float f, float f2, float f3) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(circularRevealView, CircularRevealProperty.CIRCULAR_REVEAL_PROPERTY, RevealInfoEvaluator.EVALUATOR, new RevealInfo(f, f2, f3));
        RevealInfo revealInfo = circularRevealView.getRevealInfo();
        // Without a current RevealInfo there is no start radius, so the method throws instead.
        if (revealInfo != null) {
            // Centers are truncated to int, and the view must also be a View.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) circularRevealView, (int) f, (int) f2, revealInfo.radius, f3);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofObject, createCircularReveal);
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static Animator.AnimatorListener createRevealListener(CircularRevealView circularRevealView) {
        return new RevealAnimatorListener(circularRevealView);
    }
}
