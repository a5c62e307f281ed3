/*
 * Measures as a ListView with an effectively unlimited height cap, then fixes its layout height to
 * the measured value, so all rows show at once and scrolling is left to an enclosing scroll view.
 */
package com.gartetro.mumbailocaltrain.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/** A ListView that takes the full height of its rows, for use inside a scrolling parent. */
public class NonScrollListView extends ListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is a size that
        // fits the size bits; AT_MOST lets the ListView measure every row.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        // Writing the measured height into the layout params keeps that height in later layout
        // passes.
        getLayoutParams().height = getMeasuredHeight();
    }
}
