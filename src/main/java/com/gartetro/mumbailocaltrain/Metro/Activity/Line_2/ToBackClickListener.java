/*
 * Sends the to-station picker's toolbar navigation click to the activity's back handling, matching
 * the system back key.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.view.View;

class ToBackClickListener implements View.OnClickListener {
    final PickToStation_Metro_line_2 activity;

    ToBackClickListener(PickToStation_Metro_line_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
