/*
 * Layout params that carry a view transform as well as the ConstraintLayout fields: alpha, pivot,
 * three rotations, two scales, three translations, elevation and a z offset. The XML constructor
 * starts from the field defaults and overwrites only the attributes present in the ConstraintSet
 * styleable. The size constructor keeps the defaults. Nothing in this class applies the values to
 * a view.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.R;

public class TransformLayoutParams extends ConstraintLayout.LayoutParams {
    public float alpha = 1.0f;
    /**
     * True only when the XML constructor finds the pivot attribute, so a pivot of 0 read from XML
     * can be told apart from the default 0.
     */
    public boolean hasPivot;
    public float pivot = 0;
    public float rotationX = 0;
    public float rotationY = 0;
    public float rotationZ = 0;
    public float scaleX = 1;
    public float scaleY = 1;
    public float translationX = 0;
    public float translationY = 0;
    public float translationZ = 0;
    public float elevation = 0;
    public float zOffset = 0;

    public TransformLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasPivot = false;

        // Read against the ConstraintSet styleable rather than the layout one, so the indices
        // compared below belong to that array.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ConstraintSet);


        int indexCount = array.getIndexCount();

        // Numbers below are attribute indices within the styleable array
        for (int index = 0; index < indexCount; index++) {
            int attr = array.getIndex(index);

            if (attr == 15) {
                // The current field is passed as the default, so if no value is found the field
                // keeps its starting value; for example, alpha stays 1.
                this.alpha = array.getFloat(attr, this.alpha);
            } else if (attr == 28) {
                this.pivot = array.getFloat(attr, this.pivot);
                this.hasPivot = true;
            } else if (attr == 23) {
                this.rotationY = array.getFloat(attr, this.rotationY);
            } else if (attr == 24) {
                this.rotationZ = array.getFloat(attr, this.rotationZ);
            } else if (attr == 22) {
                this.rotationX = array.getFloat(attr, this.rotationX);
            } else if (attr == 20) {
                this.scaleX = array.getFloat(attr, this.scaleX);
            } else if (attr == 21) {
                this.scaleY = array.getFloat(attr, this.scaleY);
            } else if (attr == 16) {
                this.translationX = array.getFloat(attr, this.translationX);
            } else if (attr == 17) {
                this.translationY = array.getFloat(attr, this.translationY);
            } else if (attr == 18) {
                this.translationZ = array.getFloat(attr, this.translationZ);
            } else if (attr == 19) {
                this.elevation = array.getFloat(attr, this.elevation);
            } else if (attr == 27) {
                this.zOffset = array.getFloat(attr, this.zOffset);
            }
        }
        // Recycled only after every index has been read, because the array must not be used after
        // recycle.
        array.recycle();
    }


    public TransformLayoutParams(int width, int height) {
        super(width, height);
        // These assignments repeat the field initializers, so params built from a size carry no
        // transform: scales of 1, everything else 0 and no pivot. Alpha is not reset here and
        // keeps its initializer value of 1.
        this.hasPivot = false;
        this.pivot = 0;
        this.rotationX = 0;
        this.rotationY = 0;
        this.rotationZ = 0;
        this.scaleX = 1;
        this.scaleY = 1;
        this.translationX = 0;
        this.translationY = 0;
        this.translationZ = 0;
        this.elevation = 0;
        this.zOffset = 0;

    }

}
