/*
 * Forwards clicks to the station picker's onBackPressed, so the bound view acts like Back.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PickFromBackClickListener implements View.OnClickListener {
    final PickFromStation_Mono activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    PickFromBackClickListener(PickFromStation_Mono mono) {
        super();
        activity = mono;
    }
}
