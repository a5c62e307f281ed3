/*
 * Click listener for Home's top card that starts the BusHome_A_to_B screen.
 */
package com.gartetro.mumbailocaltrain.Bus.Home;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.A_to_B.BusHome_A_to_B;

class OpenAtoBClickListener implements View.OnClickListener {

    final Home activity;

    OpenAtoBClickListener(Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Explicit intent with no extras, built on the application context instead of the
        // activity.
        activity.startActivity(new Intent(
                activity.getApplicationContext(),
                BusHome_A_to_B.class));
    }
}
