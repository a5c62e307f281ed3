/*
 * Sends the pass picker's toolbar navigation click to the activity's back handling, so it behaves
 * like the system back key.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.view.View;

class PassBackClickListener implements View.OnClickListener {
    final PickFromStation_pass_metro_line_2 activity;

    PassBackClickListener(PickFromStation_pass_metro_line_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
