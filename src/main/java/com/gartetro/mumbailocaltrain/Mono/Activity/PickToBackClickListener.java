/*
 * Serves as the toolbar navigation listener of PickToStation_Mono; a click runs that activity's
 * onBackPressed.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PickToBackClickListener implements View.OnClickListener {
    final PickToStation_Mono activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    PickToBackClickListener(PickToStation_Mono mono) {
        super();
        activity = mono;
    }
}
