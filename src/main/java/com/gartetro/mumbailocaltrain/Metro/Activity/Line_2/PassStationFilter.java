/*
 * Filters the pass picker's station list on each text change: filteredList is cleared, refilled in
 * original order from the names that match, then given to the SearchResultAdapter through
 * setResults and redrawn. The activity's stationNames, stationAltNames, filteredList and
 * stationAdapter must all be set before typing starts.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class PassStationFilter implements TextWatcher {
    final PickFromStation_pass_metro_line_2 activity;

    PassStationFilter(PickFromStation_pass_metro_line_2 activity) {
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
        for (String st : (ArrayList<String>) activity.stationNames) {
            i++;
            if (StringMatcher.matches(s, st.toLowerCase())) {
                activity.filteredList.add(st);
                // Moving on after a shown-name match keeps each station in the results at most
                // once.
                continue;
            }
            // The alternate list is indexed in step with stationNames and must be at least as
            // long; a match here adds the shown name at index i, so the list only ever displays
            // localized names.
            String str = (String) activity.stationAltNames.get(i);
            if (StringMatcher.matches(s, str.toLowerCase())) {
                activity.filteredList.add(activity.stationNames.get(i));
            }
        }
        activity.stationAdapter.setResults(activity.filteredList);
        activity.stationAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
