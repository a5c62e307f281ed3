/*
 * Abstract hooks through which a subclass decides how a view's alpha and visibility get set.
 */
package app.animation;

import android.view.View;

public abstract class ViewPropertyApplier {

    public abstract void applyAlpha(View view, float alpha);

    public abstract void applyVisibility(View view, int visibility);
}
