/*
 * Click listener for Home's bottom card that starts BusHome, the screen hosting
 * BusStopSearchFragment.
 */
package com.gartetro.mumbailocaltrain.Bus.Home;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Search_By_Bus.BusHome;

class OpenBusSearchClickListener implements View.OnClickListener {
    final Home activity;

    OpenBusSearchClickListener(Home activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Explicit intent with no extras, built on the application context instead of the
        // activity.
        activity.startActivity(new Intent(
                activity.getApplicationContext(),
                BusHome.class));
    }
}
