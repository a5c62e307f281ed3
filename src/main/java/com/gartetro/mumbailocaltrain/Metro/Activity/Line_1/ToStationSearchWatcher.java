/*
 * Filters the destination picker's list again on each change to its search text. It rebuilds the
 * activity's shared filteredNames from station names whose localized or alternate form matches,
 * then hands that list to the adapter through setStations.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class ToStationSearchWatcher implements TextWatcher {
    final PickToStation_Metro_line_1 activity;

    ToStationSearchWatcher(PickToStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used – no action needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filteredNames.clear();

        // Incremented before each test, so it always equals the current station's index, and the
        // alternate name is read at that same index.
        int position = -1;

        for (String station : (ArrayList<String>) activity.stationNames) {
            position++;

            // Match against main station names
            if (StringMatcher.matches(s, station.toLowerCase())) {
                activity.filteredNames.add(station);
            }
            // Match against alternate station names
            else if (StringMatcher.matches(s, ((String) activity.altStationNames.get(position)).toLowerCase())) {
                // The localized name is added, not the alternate one, and a station already
                // matched by its localized name never reaches this branch, so each station is
                // added at most once.
                activity.filteredNames.add(activity.stationNames.get(position));
            }
        }

        // The adapter gets the same list object that the next keystroke clears and refills;
        // notifyDataSetChanged then redraws every row.
        activity.adapter.setStations(activity.filteredNames);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Not used – no action needed
    }
}
