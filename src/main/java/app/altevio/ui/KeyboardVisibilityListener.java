/*
 * Hides the fragment's bottom layout while the soft keyboard appears open. On every layout pass it
 * compares the window's root view height with the fragment root's height, and treats a difference
 * above 200 dp as the keyboard being open.
 */
package app.altevio.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener{
final LocalHomeFragment fragment;
@Override
public void onGlobalLayout() {
        int heightDiff = fragment.binding.getRoot().getRootView().getHeight() - fragment.binding.getRoot().getHeight();
        fragment.context = fragment.getContext();
        float keyboardHeightInPx = heightDiff;
        float keyboardHeightThresholdInPx = 0;
        try{
        Context context = fragment.context != null ? fragment.context : fragment.getContext();
        // The pixel value of 200 dp depends on screen density: at density 2.0 it is 400 px. If the
        // conversion throws, the threshold stays 0, so any positive height difference hides the
        // layout.
        keyboardHeightThresholdInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
        }catch(Exception e){}
        if (keyboardHeightInPx > keyboardHeightThresholdInPx) {
        fragment.binding.bottomLayout.setVisibility(View.GONE);
        } else {
        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        }
KeyboardVisibilityListener(LocalHomeFragment fragment){
this.fragment = fragment;
}
        }
