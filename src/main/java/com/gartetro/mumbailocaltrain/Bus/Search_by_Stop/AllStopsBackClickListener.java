/*
 * Handles BusRouteAllStop's toolbar up arrow by calling the activity's back handling, which closes
 * the screen.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class AllStopsBackClickListener implements View.OnClickListener {
    final BusRouteAllStop activity;

    AllStopsBackClickListener(BusRouteAllStop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
