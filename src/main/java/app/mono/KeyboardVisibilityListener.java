/*
 * Global layout callback that shows or hides the home fragment's footer depending on how much of
 * the window the fragment's root leaves uncovered.
 */
package app.mono;

import android.view.View;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MonoHomeFragment fragment;

    // Hides the footer while the soft keyboard takes up more than 200dp of the screen.
    @Override
    public void onGlobalLayout() {
        // The window root's height minus the fragment root's height is taken as the keyboard's
        // share. The 200dp limit is converted to pixels for the current density, e.g. 525px at
        // density 2.625.
        if (this.fragment.binding.getRootView().getRootView().getHeight() - this.fragment.binding.getRootView().getHeight() > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, this.fragment.getContext().getResources().getDisplayMetrics())) {
            this.fragment.binding.footer.setVisibility(View.GONE);
        } else {
            this.fragment.binding.footer.setVisibility(View.VISIBLE);
        }
    }

    KeyboardVisibilityListener(MonoHomeFragment monoHomeFragment) {
        this.fragment = monoHomeFragment;
    }
}
