/*
 * Opens the to-station picker with request code 1. Express_Trains.onActivityResult reads that code
 * and stores the returned MESSAGE extra in toStation.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Intent;
import android.view.View;

class ToStationClickListener implements View.OnClickListener {
    final Express_Trains trains;

    ToStationClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        trains.startActivityForResult(new Intent(trains, PickToStation_Express.class), 1);
    }
}
