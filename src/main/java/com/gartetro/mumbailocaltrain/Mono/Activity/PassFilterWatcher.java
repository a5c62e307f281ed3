/*
 * Filters the pass station picker's list as the user types. Each text change rebuilds
 * filteredStations from stations, matching on the name or on the allStations entry at the same
 * position, and hands the result to the adapter. Only onTextChanged does any work; the other two
 * callbacks are empty.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import search.StringMatcher;

import java.util.Iterator;

class PassFilterWatcher implements TextWatcher {
    final PickFromStation_pass_mono activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String station;
        // The shared filteredStations list is cleared first, so matches from the previous
        // keystroke never pile up.
        activity.filteredStations.clear();
        // Match the query against each station name, then against the entry at the same position in the second list
        Iterator it = activity.stations.iterator();
        // index starts at -1 and rises once per element, so it equals the current station's
        // position, and previousIndex + 1 is the same value. allStations must be at least as long
        // as stations, or the lookup throws IndexOutOfBoundsException.
        int index = -1;
        while (true) {
            int previousIndex = index;
            if (it.hasNext()) {
                station = (String) it.next();
                index = previousIndex + 1;
                if (StringMatcher.matches(charSequence, station.toLowerCase())) {
                    activity.filteredStations.add(station);
                } else if (StringMatcher.matches(charSequence, ((String) activity.allStations.get(previousIndex + 1)).toLowerCase())) {
                    activity.filteredStations.add((String) activity.stations.get(index));
                }
            } else {
                // The adapter is updated only once the iterator is exhausted; the loop has no
                // other exit.
                activity.stationAdapter.setItems(activity.filteredStations);
                activity.stationAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    PassFilterWatcher(PickFromStation_pass_mono station_pass_mono) {
        super();
        activity = station_pass_mono;
    }
}
