/*
 * Forwards an animation's start and end events to the view's onRevealStart and onRevealEnd.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RevealAnimatorListener extends AnimatorListenerAdapter {
    final CircularRevealView view;

    RevealAnimatorListener(CircularRevealView view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.view.onRevealEnd();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.view.onRevealStart();
    }
}
