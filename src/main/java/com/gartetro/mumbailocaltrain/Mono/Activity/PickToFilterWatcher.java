/*
 * Filters PickToStation_Mono's list as the user types. Each change rebuilds filteredNames from
 * stationNames, matching on the name or on the stationCodes entry at the same position, and gives
 * the result to the adapter. The other two callbacks do nothing.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import search.StringMatcher;

import java.util.Iterator;

class PickToFilterWatcher implements TextWatcher {
    final PickToStation_Mono activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    PickToFilterWatcher(PickToStation_Mono mono) {
        super();
        activity = mono;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // filteredNames is the activity's reused buffer; clearing it keeps earlier results from
        // staying in the list.
        activity.filteredNames.clear();
        // Match the query against each station name, then against the code at the same position
        int index = -1;
        Iterator it = activity.stationNames.iterator();
        while (true) {
            int previousIndex = index;
            if (it.hasNext()) {
                String station = (String) it.next();
                index = previousIndex + 1;
                if (StringMatcher.matches(text, station.toLowerCase())) {
                    activity.filteredNames.add(station);
                } else if (StringMatcher.matches(text, ((String) activity.stationCodes.get(index)).toLowerCase())) {
                    activity.filteredNames.add((String) activity.stationNames.get(index));
                }
            } else {
                // The adapter is refreshed only after the whole list has been checked.
                activity.stationAdapter.setItems(activity.filteredNames);
                activity.stationAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
