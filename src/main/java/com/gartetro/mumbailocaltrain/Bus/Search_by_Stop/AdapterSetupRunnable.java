/*
 * Runs on the UI thread after BusMasterLoader has filled stopAll.stops. It builds a new
 * BusRouteAdapter from that list, gives the list view a vertical LinearLayoutManager, attaches the
 * adapter and then hides the loader's LoadingHelper.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.transit.BusRouteAdapter;

class AdapterSetupRunnable implements Runnable {
    @Override
    public void run() {
        BusRouteStop_all stopAll = loader.stopAll;
        stopAll.adapter = new BusRouteAdapter(stopAll.stops, stopAll, stopAll);
        stopAll.binding.recyclerView.setLayoutManager(new LinearLayoutManager(stopAll));
        stopAll.binding.recyclerView.setAdapter(stopAll.adapter);
        loader.callback.hide();
    }

    AdapterSetupRunnable(BusMasterLoader loader) {
        this.loader = loader;
    }

    final BusMasterLoader loader;
}
