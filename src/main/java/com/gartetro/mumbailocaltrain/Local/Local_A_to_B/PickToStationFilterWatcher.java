package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import search.StringMatcher;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class PickToStationFilterWatcher implements TextWatcher {
    final PickToStation activity;
    PickToStationFilterWatcher(PickToStation activity) {
        this.activity = activity;
    }


    @Override
    public void onTextChanged(CharSequence search, int start, int before, int count) {
        // Rebuilt from scratch on every change, so earlier results never carry over. Only the
        // station text is lowercased; search is passed as typed.
        this.activity.filteredList.clear();
        int index = -1;
        for (String station : (ArrayList<String>) this.activity.stationList) {
            index++;
            if (StringMatcher.matches(search, station.toLowerCase())) {
                this.activity.filteredList.add(station);
                // Skipping the alternate check keeps a station from being added twice.
                continue;
            }
            // Also match against the station's alternate name at the same position.
            if (StringMatcher.matches(search, ((String) this.activity.alternateNameList.get(index)).toLowerCase())) {
                this.activity.filteredList.add((String) this.activity.stationList.get(index));
            }
        }
        this.activity.adapter.updateList(this.activity.filteredList);
        this.activity.adapter.f();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

}
