/*
 * Hides linearContainer while the soft keyboard appears to be open and shows it otherwise,
 * re-judged on every global layout pass.
 */
package app.metroline2;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MetroLineTwoFragment outer;

    @Override
    public void onGlobalLayout() {
        // The keyboard counts as open when the root view is more than 200dp taller than the
        // fragment's root. At density 2 that threshold is 400px, so heights of 2000 and 1400 (a
        // 600px gap) hide the container.
        if ((this.outer.binding.getRoot().getRootView().getHeight() - this.outer.binding.getRoot().getHeight())
                > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, outer.requireContext().getResources().getDisplayMetrics())) {
            this.outer.binding.linearContainer.setVisibility(View.GONE);  // Keyboard is open
        } else {
            this.outer.binding.linearContainer.setVisibility(View.VISIBLE);  // Keyboard is closed
        }
    }

    KeyboardLayoutListener(MetroLineTwoFragment outer) {
        this.outer = outer;

    }
}
