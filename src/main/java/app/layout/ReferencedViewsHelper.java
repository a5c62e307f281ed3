/*
 * Base helper for a ConstraintLayout that copies its own visibility to the views it references,
 * and raises their translationZ by its elevation, when its XML sets android:visibility or
 * android:elevation. init records which of the two attributes were present. onAttachedToWindow
 * reads those flags once the helper is attached and applies them to each referenced id found in
 * the parent layout. Later calls to setElevation or setVisibility call applyLayoutFeatures on the
 * parent ConstraintLayout instead.
 */
package app.layout;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.R;

public abstract class ReferencedViewsHelper extends ConstraintHelper {
    /**
     * Set only in init, and only when android:elevation appears in the XML. A helper built without
     * attributes keeps both flags false.
     */
    private boolean applyElevation;
    private boolean applyVisibility;

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent p = getParent();
        // The parent check keeps a detached helper, or one inside another layout type, from
        // calling applyLayoutFeatures.
        if (p != null && (p instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) p);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent p = getParent();
        if (p != null && (p instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) p);
        }
    }

    /**
     * Delegates to applyLayoutFeatures, the same step that setElevation and setVisibility run on
     * the parent.
     */
    protected void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // A null attribute set, as for a helper created in code, leaves both flags false, so
        // onAttachedToWindow copies nothing.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
                int attr = obtainStyledAttributes.getIndex(i);
                // Only the presence of visibility or elevation matters. The attribute's value is
                // never read.
                if (attr == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    this.applyVisibility = true;
                } else if (attr == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    this.applyElevation = true;
                }
            }
            // Recycling returns the TypedArray for reuse. It has to come after the loop because
            // the array must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    // Copies this helper's visibility and elevation onto the referenced views
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent p = getParent();
            if (p instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) p;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mIds holds the referenced view ids and mCount says how many of them are valid.
                // An id with no matching view in the container is skipped.
                for (int i = 0; i < this.mCount; i++) {
                    View view = container.getViewById(this.mIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of the view's current translationZ: a view at
                        // 2 under a helper with elevation 4 ends at 6. Zero or negative elevation
                        // leaves the view unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    protected ReferencedViewsHelper() {
        super(null);
    }
}
