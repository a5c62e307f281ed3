/*
 * Resets the home fragment's station search: empties the input, hides the soft keyboard and clears
 * the selected group.
 */
package app.mono;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ClearSearchListener implements View.OnClickListener {

    final MonoHomeFragment fragment;

    ClearSearchListener(MonoHomeFragment monoHomeFragment) {
        this.fragment = monoHomeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.binding.searchInput.setText("");
        ((InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fragment.binding.getRootView().getWindowToken(), 0);
        // Assigned after setText because text watchers run inside setText, and
        // StationFilterWatcher sets selectedGroup to 0.
        this.fragment.selectedGroup = -1;
    }
}
