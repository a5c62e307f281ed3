/*
 * Same shape as Text_View: an AppCompatTextView subclass with no added behaviour, whose
 * constructors only forward to the superclass so layouts can inflate it.
 */
package com.gartetro.mumbailocaltrain.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view that the app's layouts name. */
public class Text_View_simple extends AppCompatTextView {
    public Text_View_simple(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public Text_View_simple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Text_View_simple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
