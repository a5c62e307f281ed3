/*
 * Handles BusRouteStop's up arrow by calling the activity's back handling, which closes the
 * screen.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class StopBackClickListener implements View.OnClickListener {
    final BusRouteStop stop;

    StopBackClickListener(BusRouteStop stop) { this.stop = stop; }

    @Override
    public void onClick(View v) {
        stop.onBackPressed();
    }
}
