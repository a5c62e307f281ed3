/*
 * Rebuilds the home screen's filtered station lists on every text change and hands them to the
 * expandable list adapter. A station is kept when the query matches its lowercased name or,
 * failing that, its lowercased alternate name. Its destination rows are copied from the same
 * index, so filteredNames and filteredLines stay aligned.
 */
package app.metro.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

class StationFilterWatcher implements TextWatcher {
    final MetroHomeFragment fragment;

    StationFilterWatcher(MetroHomeFragment fragmentMetroHome) {
        this.fragment = fragmentMetroHome;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int ind = -1;
        fragment.filteredNames.clear();
        fragment.filteredLines.clear();
        fragment.filterMode = 0;

        for (String name : (ArrayList<String>) fragment.stationNames) {
            // ind tracks the position in stationNames, so stationLines and alternateNames are read
            // at the same index.
            ind++;
            if (StringMatcher.matches(charSequence, name.toString().toLowerCase())) {
                fragment.filteredNames.add(name);
                fragment.filteredLines.add((String[]) fragment.stationLines.get(ind));
            } else if (StringMatcher.matches(charSequence, ((String) fragment.alternateNames.get(ind)).toLowerCase())) {
                fragment.filteredNames.add((String) fragment.stationNames.get(ind));
                fragment.filteredLines.add((String[]) fragment.stationLines.get(ind));
            }

        }
        fragment.adapter.updateData(fragment.filteredNames, fragment.filteredLines);

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
