/*
 * Forwards clicks to the pass station picker's onBackPressed, so the bound view acts like the
 * system Back action.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PassBackClickListener implements View.OnClickListener {
    final PickFromStation_pass_mono activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    PassBackClickListener(PickFromStation_pass_mono station_pass_mono) {

        activity = station_pass_mono;
    }
}
