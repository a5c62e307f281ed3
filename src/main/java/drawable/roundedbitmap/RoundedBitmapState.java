/*
 * Constant state from which RoundedBitmapDrawableImpl instances are made, carrying a wrapped
 * constant state, a changing-configuration mask and tint settings.
 */
package drawable.roundedbitmap;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class RoundedBitmapState extends Drawable.ConstantState {

    Drawable.ConstantState constantState;
    int changingConfigurations;

    ColorStateList tintList = null;
    PorterDuff.Mode tintMode = DrawableTint.defaultTintMode;

    @Override
    public Drawable newDrawable() {

        return new RoundedBitmapDrawableImpl(this, null);
    }

    RoundedBitmapState(RoundedBitmapState source) {
        // A null source leaves zero configurations, no wrapped state, no tint list and the default
        // tint mode.
        if (source != null) {
            changingConfigurations = source.changingConfigurations;
            constantState = source.constantState;

            tintList = source.tintList;
            tintMode = source.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Combines its own mask with the wrapped state's by OR, so 0x1 and 0x4 give 0x5; a null
        // wrapped state adds 0.
        return changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new RoundedBitmapDrawableImpl(this, res);
    }
}
