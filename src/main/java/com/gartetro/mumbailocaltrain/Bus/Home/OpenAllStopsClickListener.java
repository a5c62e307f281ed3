/*
 * Click listener for Home's middle card that starts the BusRouteStop_all screen.
 */
package com.gartetro.mumbailocaltrain.Bus.Home;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Search_by_Stop.BusRouteStop_all;

class OpenAllStopsClickListener implements View.OnClickListener {
    final Home activity;

    OpenAllStopsClickListener(Home activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Explicit intent with no extras, built on the application context; BusRouteStop_all never
        // reads its intent.
        activity.startActivity(new Intent(
                activity.getApplicationContext(),
                BusRouteStop_all.class));
    }
}
