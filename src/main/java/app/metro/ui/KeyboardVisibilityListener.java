/*
 * Hides the home screen's bottom container while the soft keyboard is open and shows it otherwise,
 * checking on every layout pass. Keyboard state is inferred from how much shorter the fragment's
 * root is than the window's root view. MetroHomeFragment removes this listener in onDestroyView.
 */
package app.metro.ui;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    KeyboardVisibilityListener(MetroHomeFragment fragment) {
        this.fragment = fragment;
    }

    final MetroHomeFragment fragment;

    @Override
    public void onGlobalLayout() {
        int heightDiff = this.fragment.binding.getRoot().getRootView().getHeight() - this.fragment.binding.getRoot().getHeight();
        // 200dp converted to pixels, for example 525 px at density 2.625, so the threshold scales
        // with screen density.
        int contentViewTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, fragment.requireContext().getResources().getDisplayMetrics());
        // A height difference above 200dp means the soft keyboard is open
        if (heightDiff > contentViewTop) {
            this.fragment.binding.linearContainer.setVisibility(View.GONE);
        } else {
            this.fragment.binding.linearContainer.setVisibility(View.VISIBLE);
        }
    }
}
