/*
 * Empties the pass picker's search field on click; that text change fires PassStationFilter, which
 * rebuilds the list for the empty query.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.view.View;

class PassClearFieldListener implements View.OnClickListener {
    final PickFromStation_pass_metro_line_2 activity;

    PassClearFieldListener(PickFromStation_pass_metro_line_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }
}
