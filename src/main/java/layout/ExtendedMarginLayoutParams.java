/*
 * MarginLayoutParams subclass that adds nothing; its three constructors forward to the matching
 * superclass constructors for a given size, XML attributes, or copied params.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 扩展的边距布局参数
 */
public class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtendedMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
