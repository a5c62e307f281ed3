/*
 * Click handler for the pass from-station picker's toolbar up arrow that hands the click to the
 * activity's onBackPressed, so it acts like back.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class PassFromStationBackClickListener implements View.OnClickListener {
    final PickFromStation_pass_metro_line_1 activity;

    PassFromStationBackClickListener(PickFromStation_pass_metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
