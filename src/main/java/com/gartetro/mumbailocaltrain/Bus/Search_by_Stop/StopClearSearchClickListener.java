/*
 * Clears the search box; the text change fires StopSearchTextWatcher, and its empty query matches
 * every stop.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class StopClearSearchClickListener implements View.OnClickListener {
    final BusRouteStop stop;

    StopClearSearchClickListener(BusRouteStop stop) { this.stop = stop; }

    @Override
    public void onClick(View v) {
        stop.binding.searchInput.setText("");
    }
}
