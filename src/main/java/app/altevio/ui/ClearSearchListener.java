/*
 * Resets the line search: it empties the search box, hides the soft keyboard and sets
 * selectedIndex back to -1.
 */
package app.altevio.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ClearSearchListener implements View.OnClickListener {
    final LocalHomeFragment fragment;

    ClearSearchListener(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.binding.searchInput.setText("");
        ((InputMethodManager) this.fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.fragment.binding.getRoot().getWindowToken(), 0);
        // With -1, the child-click handlers index the primary station lists again rather than the
        // alternate ones.
        this.fragment.selectedIndex = -1;
    }
}
