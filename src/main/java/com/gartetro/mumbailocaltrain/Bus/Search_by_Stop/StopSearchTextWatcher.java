/*
 * Filters BusRouteStop's stops list on every text change, copying matches into filteredStops and
 * handing that list to the adapter. Only onTextChanged does work; the other two callbacks are
 * empty.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.text.Editable;
import android.text.TextWatcher;

import model.BusStopItem;

import java.util.Iterator;

class StopSearchTextWatcher implements TextWatcher {
    final BusRouteStop stop;

    StopSearchTextWatcher(BusRouteStop stop) { this.stop = stop; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Cleared first so results from the previous query do not remain.
            stop.filteredStops.clear();
            Iterator iterator = stop.stops.iterator();
            while (iterator.hasNext()) {
                BusStopItem item = (BusStopItem) iterator.next();
                String stop_name = item.getStopName().toLowerCase().toString();
                String direction = item.getDirection().toLowerCase().toString();
                // Case-insensitive substring match on stop name or direction; "up" matches
                // direction "UP", and an empty query matches every item.
                if (stop_name.contains(s.toString().toLowerCase())|| direction.contains(s.toString().toLowerCase())) {
                    stop.filteredStops.add(item);
                }
            }
            // filteredStops itself, not a copy, is passed to the adapter.
            stop.adapter.updateItems(stop.filteredStops);
            stop.adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
