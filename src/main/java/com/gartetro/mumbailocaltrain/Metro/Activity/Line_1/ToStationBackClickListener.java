/*
 * Click handler for the to-station picker's toolbar up arrow, passing the click to the activity's
 * onBackPressed.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class ToStationBackClickListener implements View.OnClickListener {
    final PickToStation_Metro_line_1 activity;

    ToStationBackClickListener(PickToStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
