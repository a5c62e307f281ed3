/*
 * Opens the from-station picker with request code 2. Express_Trains.onActivityResult matches that
 * code and stores the returned MESSAGE1 extra in fromStation.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Intent;
import android.view.View;

class FromStationClickListener implements View.OnClickListener {
    final Express_Trains trains;

    FromStationClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        trains.startActivityForResult(new Intent(trains.getApplicationContext(), PickFromStation_Express.class), 2);
    }
}
