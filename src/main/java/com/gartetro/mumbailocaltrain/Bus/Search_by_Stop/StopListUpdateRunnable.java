/*
 * Builds a BusRouteAdapter over the loader's activity's full stops list, then attaches it with a
 * vertical layout manager to the recycler view.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.transit.BusRouteAdapter;

class StopListUpdateRunnable implements Runnable {
    final BusRouteStopLoader loader;

    StopListUpdateRunnable(BusRouteStopLoader loader) { this.loader = loader; }

    @Override
    public void run() {
        // Until this runs the adapter is null, so earlier searches fail inside
        // StopSearchTextWatcher's catch.
        loader.stop.adapter = new BusRouteAdapter(loader.stop.stops, loader.stop, loader.stop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(loader.stop);
        loader.stop.binding.recyclerView.setLayoutManager(linearLayoutManager);
        loader.stop.binding.recyclerView.setAdapter(loader.stop.adapter);
    }
}
