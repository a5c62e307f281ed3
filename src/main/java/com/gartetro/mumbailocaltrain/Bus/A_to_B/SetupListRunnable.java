/*
 * Runs on the UI thread after LoadDataRunnable has loaded the stops: it builds a StopAdapter over
 * stationNames, attaches it with a vertical linear layout and hides the loading indicator.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.transit.StopAdapter;

class SetupListRunnable implements Runnable {
    final LoadDataRunnable parent;

    SetupListRunnable(LoadDataRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PickStation_Bus pb = this.parent.activity;

        // stationAdapter is created here, so the search filter cannot update the list until this
        // has run.
        pb.stationAdapter = new StopAdapter(pb.stationNames, pb, pb);

        pb.binding.stationList.setLayoutManager(new LinearLayoutManager(pb));
        pb.binding.stationList.setAdapter(pb.stationAdapter);
        this.parent.loader.hide();
    }
}
