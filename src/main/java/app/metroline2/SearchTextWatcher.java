package app.metroline2;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import search.StringMatcher;

/**
 * Refills stationNames and stationDestinations with the stations whose shown or plain name
 * matches the text, and hands them to the adapter.
 */
class SearchTextWatcher implements TextWatcher {
    final MetroLineTwoFragment fragment;

    SearchTextWatcher(MetroLineTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.stationNames.clear();
        fragment.stationDestinations.clear();
        // Any value but -1 makes ChildClickListener read the filtered lists.
        fragment.activeMode = 0;
        int i = -1;
        for (String name : (ArrayList<String>) fragment.groupNames) {
            i++;
            if (StringMatcher.matches(s, name.toLowerCase()) || StringMatcher.matches(s, ((String) fragment.stationArivals.get(i)).toLowerCase())) {
                fragment.stationNames.add(name);
                fragment.stationDestinations.add(fragment.groupChildren.get(i));
            }
        }
        fragment.adapter.updateData(fragment.stationNames, fragment.stationDestinations);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
