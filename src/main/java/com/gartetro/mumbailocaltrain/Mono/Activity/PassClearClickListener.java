/*
 * Empties the pass station picker's search field on click. Setting text fires the field's
 * TextWatchers, so any attached filter reruns with an empty query.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PassClearClickListener implements View.OnClickListener {
    final PickFromStation_pass_mono activity;

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }

    PassClearClickListener(PickFromStation_pass_mono station_pass_mono) {
        super();
        activity = station_pass_mono;
    }
}
