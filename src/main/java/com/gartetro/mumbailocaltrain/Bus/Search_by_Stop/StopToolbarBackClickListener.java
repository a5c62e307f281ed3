/*
 * Handles BusRouteStop's up arrow; set last, it is the navigation listener that receives clicks.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class StopToolbarBackClickListener implements View.OnClickListener {
    final BusRouteStop stop;

    StopToolbarBackClickListener(BusRouteStop stop) { this.stop = stop; }

    @Override
    public void onClick(View v) {
        stop.onBackPressed();
    }
}
