/*
 * Click handler for the from-station picker's toolbar up arrow that calls the activity's
 * onBackPressed, so it acts like the back key.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class FromStationBackClickListener implements View.OnClickListener {
    final PickFromStation_Metro_line_1 activity;

    FromStationBackClickListener(PickFromStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
