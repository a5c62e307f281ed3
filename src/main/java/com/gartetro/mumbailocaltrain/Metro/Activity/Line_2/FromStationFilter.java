/*
 * Filters the from-station picker's list as the user types: each text change rebuilds the
 * activity's filteredList from its station names and hands it to the adapter for a redraw. The
 * activity must have set stationNames, stationAltNames, filteredList and stationAdapter before any
 * text arrives.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class FromStationFilter implements TextWatcher {
    final PickFromStation_Metro_line_2 activity;

    FromStationFilter(PickFromStation_Metro_line_2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filteredList.clear();
        int i = -1;
        // A station matches on its shown name or on its alternate name at the same index
        for (String station : (ArrayList<String>) activity.stationNames) {
            i++;
            if (StringMatcher.matches(s, station.toLowerCase())) {
                activity.filteredList.add(station);
                // Skipping the alternate-name check keeps a station from being added twice when
                // both of its names match.
                continue;
            }
            // stationAltNames is read by the same index, so it must be at least as long as
            // stationNames or get throws IndexOutOfBoundsException; an alternate match still adds
            // the shown name, e.g. a match at index 3 adds stationNames[3].
            String str2 = (String) activity.stationAltNames.get(i);
            if (StringMatcher.matches(s, str2.toLowerCase())) {
                activity.filteredList.add(activity.stationNames.get(i));
            }
        }
        activity.stationAdapter.setStations(activity.filteredList);
        activity.stationAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
