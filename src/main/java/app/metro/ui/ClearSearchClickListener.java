/*
 * Resets the home screen search: clearing the box runs StationFilterWatcher, the soft keyboard is
 * hidden, and filterMode is set to -1 last, after the watcher has set it to 0, so child clicks
 * read the full lists again.
 */
package app.metro.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ClearSearchClickListener implements View.OnClickListener {
    ClearSearchClickListener(MetroHomeFragment fragment) {
        this.fragment = fragment;
    }

    final MetroHomeFragment fragment;

    @Override
    public void onClick(View v) {
        this.fragment.binding.searchEdit.setText("");
        ((InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fragment.binding.getRoot().getWindowToken(), 0);
        fragment.filterMode = -1;
    }
}
