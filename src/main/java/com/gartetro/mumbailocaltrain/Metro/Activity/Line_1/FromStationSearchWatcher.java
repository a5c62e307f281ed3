/*
 * Filters the from-station picker's list again on each change to the search text, writing matches
 * into the activity's shared filteredNames and handing that list to its adapter. Only
 * onTextChanged does anything; the other two callbacks are empty.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class FromStationSearchWatcher implements TextWatcher {
    final PickFromStation_Metro_line_1 activity;

    FromStationSearchWatcher(PickFromStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filteredNames.clear();
        // Starts at -1 and is incremented first in each pass, so it equals the position of station
        // in stationNames; altStationNames is read at that position, so both lists must match in
        // order and length.
        int index = -1;
        for (String station : (ArrayList<String>) activity.stationNames) {
            index++;

            if (StringMatcher.matches(s, station.toLowerCase())) {
                activity.filteredNames.add(station);
            } else if (StringMatcher.matches(s, ((String) activity.altStationNames.get(index)).toLowerCase())) {
                activity.filteredNames.add(activity.stationNames.get(index));
            }
        }

        activity.adapter.setStations(activity.filteredNames);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
