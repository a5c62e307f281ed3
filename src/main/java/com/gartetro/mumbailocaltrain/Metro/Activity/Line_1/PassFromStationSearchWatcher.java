/*
 * Filters the pass from-station picker's list again on each change to the search text. It fills
 * the activity's shared filteredNames with the localized names whose localized or alternate form
 * matches, then hands them to the adapter through setResults. The two other callbacks are empty.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class PassFromStationSearchWatcher implements TextWatcher {
    final PickFromStation_pass_metro_line_1 activity;

    PassFromStationSearchWatcher(PickFromStation_pass_metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filteredNames.clear();

        // Incremented before each test, so it is the current station's position; the alternate
        // name is read at that same position in the parallel list.
        int index = -1;

        for (String station : (ArrayList<String>) activity.stationNames) {
            index++;

            if (StringMatcher.matches(s, station.toLowerCase())) {
                activity.filteredNames.add(station);
            } else if (StringMatcher.matches(s, ((String) activity.altStationNames.get(index)).toLowerCase())) {
                activity.filteredNames.add(activity.stationNames.get(index));
            }
        }

        // Passes the same list object that the next keystroke clears and refills, and
        // notifyDataSetChanged then redraws the whole list.
        activity.adapter.setResults(activity.filteredNames);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
