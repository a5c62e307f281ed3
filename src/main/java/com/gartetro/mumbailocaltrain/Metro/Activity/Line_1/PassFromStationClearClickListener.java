/*
 * Click handler that empties the pass from-station picker's search field, and so fires the text
 * watcher attached to that field.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class PassFromStationClearClickListener implements View.OnClickListener {
    final PickFromStation_pass_metro_line_1 activity;

    PassFromStationClearClickListener(PickFromStation_pass_metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }
}
