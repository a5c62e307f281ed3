/*
 * Live filter for the bus stop list. On each text change it rebuilds stopAll.filteredStops from
 * stopAll.stops and pushes the result into the adapter. Matching is a case-insensitive substring
 * test on the stop name or the direction.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import model.BusStopItem;

import java.util.ArrayList;
import java.util.Objects;

class SearchTextWatcher implements TextWatcher
{
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        BusRouteStop_all stopAll = this.stopAll;
        int DEFAULT_VALUE = BusRouteStop_all.DEFAULT_VALUE;
        Objects.requireNonNull(stopAll);
        try {
            // Cleared first so that each change filters the full list rather than the previous
            // result; an empty query keeps every stop, since any string contains the empty string.
            stopAll.filteredStops.clear();
            for (BusStopItem station : (ArrayList<BusStopItem>) stopAll.stops) {

                // For the query "DAD", a stop named "Dadar - Worli" matches through its lowercased
                // name.
                if ( station.getStopName().toLowerCase().toString().contains(s.toString().toLowerCase()) || station.getDirection().toLowerCase().toString().contains(s.toString().toLowerCase())) {
                    stopAll.filteredStops.add(station);
                }
            }
            stopAll.adapter.updateItems( stopAll.filteredStops );
            stopAll.adapter.notifyDataSetChanged();

        }
        catch (Exception e){
            Log.e("SearchTextWatcher", "Failed to filter stops", e);

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    SearchTextWatcher(BusRouteStop_all stopAll) {
        this.stopAll = stopAll;
    }

    final BusRouteStop_all stopAll;
}
