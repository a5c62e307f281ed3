/*
 * Filters the PickFromStation_pass station list as the user types. A station in allStations is
 * kept when the search matches its lowercased name or the lowercased alternate name at the same
 * index. The rebuilt list is then handed to the adapter and refreshed.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import search.StringMatcher;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class PickFromStationPassFilterWatcher implements TextWatcher {
    final PickFromStation_pass activity;
    PickFromStationPassFilterWatcher(PickFromStation_pass activity) {
        this.activity = activity;
    }


    @Override
    public void onTextChanged(CharSequence search, int start, int before, int count) {
        // Cleared first so each change rebuilds the result from the full list rather than
        // narrowing the previous result.
        this.activity.filteredStations.clear();
        // Index tracks the loop position, so alternateNames must line up with allStations entry
        // for entry.
        int index = -1;
        for (String station : (ArrayList<String>) this.activity.allStations) {
            index++;
            // Each station is added at most once, because the continue skips the alternate-name
            // check after a direct match.
            if (StringMatcher.matches(search, station.toLowerCase())) {
                this.activity.filteredStations.add(station);
                continue;
            }
            // Also match against the station's alternate name at the same position.
            if (StringMatcher.matches(search, ((String) this.activity.alternateNames.get(index)).toLowerCase())) {
                this.activity.filteredStations.add((String) this.activity.allStations.get(index));
            }
        }
        this.activity.adapter.updateList(this.activity.filteredStations);
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

}
