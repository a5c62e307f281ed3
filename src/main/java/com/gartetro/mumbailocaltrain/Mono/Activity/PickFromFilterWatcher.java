/*
 * Filters the station picker's list on each keystroke. It rebuilds filteredStations from stations,
 * matching on the name or on the allStations entry at the same position, then passes the result to
 * the adapter. The before and after callbacks are empty.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import search.StringMatcher;

import java.util.Iterator;

class PickFromFilterWatcher implements TextWatcher {
    final PickFromStation_Mono activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The reused result list is cleared so each change starts from nothing.
        activity.filteredStations.clear();
        // Match the query against each station name, then against the entry at the same position in the second list
        int index = -1;
        Iterator it = activity.stations.iterator();
        while (true) {
            int previousIndex = index;
            if (it.hasNext()) {
                String station = (String) it.next();
                index = previousIndex + 1;
                if (StringMatcher.matches(text, station.toLowerCase())) {
                    activity.filteredStations.add(station);
                } else if (StringMatcher.matches(text, ((String) activity.allStations.get(previousIndex + 1)).toLowerCase())) {
                    activity.filteredStations.add((String) activity.stations.get(index));
                }
            } else {
                // The adapter receives the list only after every station has been checked.
                activity.stationAdapter.setItems(activity.filteredStations);
                activity.stationAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    PickFromFilterWatcher(PickFromStation_Mono mono) {
        super();
        activity = mono;
    }
}
