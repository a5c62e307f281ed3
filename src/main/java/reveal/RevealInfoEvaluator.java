/*
 * Interpolates between two RevealInfo values for ObjectAnimator, blending center and radius
 * linearly by the animation fraction.
 */
package reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

import android.animation.TypeEvaluator;

public class RevealInfoEvaluator implements TypeEvaluator {
    public static final TypeEvaluator EVALUATOR = new RevealInfoEvaluator();
    /**
     * evaluate returns this one instance on every call, so a held result changes on the next call,
     * across all animations sharing EVALUATOR.
     */
    private final RevealInfo tempInfo = new RevealInfo(0, 0, 0);

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        RevealInfo revealInfo = (RevealInfo) obj;
        RevealInfo revealInfo2 = (RevealInfo) obj2;
        RevealInfo revealInfo3 = this.tempInfo;
        // Halfway through (f = 0.5), a radius going from 0 to 100 gives 50.
        float e = MathUtils.lerp(revealInfo.centerX, revealInfo2.centerX, f);
        float e2 = MathUtils.lerp(revealInfo.centerY, revealInfo2.centerY, f);
        float e3 = MathUtils.lerp(revealInfo.radius, revealInfo2.radius, f);
        revealInfo3.centerX = e;
        revealInfo3.centerY = e2;
        revealInfo3.radius = e3;
        return this.tempInfo;
    }
}
