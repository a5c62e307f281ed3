/*
 * Collects texts by recursion in pre-order: a view's own text first, then each child's subtree in
 * index order, while any other view adds only what its subtree holds.
 */
package com.gartetro.mumbailocaltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts of every TextView under a view, in layout order. */
public class Texts {
    public static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
