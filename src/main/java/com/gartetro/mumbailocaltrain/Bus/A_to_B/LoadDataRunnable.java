/*
 * Background job that opens the bus database, loads all stops into two lists on the
 * PickStation_Bus screen, then posts SetupListRunnable to the UI thread to build the visible list.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import loading.LoadingHelper;
import app.bus.BusDatabase;

class LoadDataRunnable implements Runnable {
    final PickStation_Bus activity;
    final LoadingHelper loader;

    LoadDataRunnable(PickStation_Bus activity, LoadingHelper loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void run() {
        BusDatabase db = new BusDatabase(activity.getApplicationContext(), "mumbai_local4.db", null, 1);
        // SearchTextWatcher reads stationNames and filteredStations by the same index, so both
        // lists must hold the same stops in the same order.
        activity.stationNames = db.getAllStops();
        activity.filteredStations = db.getAllStopsRaw();
        // Posting here means the adapter is built on the UI thread, and only after both lists are
        // assigned.
        activity.runOnUiThread(new SetupListRunnable(this));
    }
}
