/*
 * Re-filters the bus stop list on every change of the query text by handing the full current text
 * to BusStopSearchFragment.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the fragment's stop list each time the query changes.
 */
class SearchTextWatcher implements TextWatcher {
    final BusStopSearchFragment fragment;

    SearchTextWatcher(BusStopSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Gets the whole current text, not just the changed part, so each keystroke filters from
        // scratch.
        BusStopSearchFragment.filterStops(fragment, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
