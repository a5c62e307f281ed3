/*
 * Exposes a CircularRevealView's scrim color as an Integer Property named
 * circularRevealScrimColor, boxing and unboxing around the view's int getter and setter.
 */
package reveal;

import android.util.Property;

/**
 * 阴影部分颜色
 */
public class ScrimColorProperty extends Property<CircularRevealView, Integer> {

    public static final Property<CircularRevealView, Integer> SCRIM_COLOR_PROPERTY = new ScrimColorProperty("circularRevealScrimColor");

    @Override
    public Integer get(CircularRevealView circularRevealView) {
        return Integer.valueOf(circularRevealView.getScrimColor());
    }

    @Override
    public void set(CircularRevealView circularRevealView, Integer num) {
        // A null value would throw on unboxing.
        circularRevealView.setScrimColor(num.intValue());
    }

    private ScrimColorProperty(String str) {
        super(Integer.class, str);
    }
}
