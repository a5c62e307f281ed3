/*
 * Exposes a CircularRevealView's RevealInfo as an animatable Property named circularReveal, so an
 * ObjectAnimator can read and write it through the view's getter and setter.
 */
package reveal;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

/**
 * 圆形揭示属性
 */
public class CircularRevealProperty extends Property<CircularRevealView, RevealInfo> {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final Property<CircularRevealView, RevealInfo> CIRCULAR_REVEAL_PROPERTY = new CircularRevealProperty("circularReveal");

    @Override
    public RevealInfo get(CircularRevealView circularRevealView) {
        return circularRevealView.getRevealInfo();
    }

    @Override
    public void set(CircularRevealView circularRevealView, RevealInfo revealInfo) {
        circularRevealView.setRevealInfo(revealInfo);
    }

    private CircularRevealProperty(String str) {
        super(RevealInfo.class, str);
    }
}
