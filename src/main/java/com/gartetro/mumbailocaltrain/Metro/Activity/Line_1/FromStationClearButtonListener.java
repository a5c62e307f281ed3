/*
 * Click handler that empties the from-station picker's search field, and so fires the text watcher
 * attached to that field.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class FromStationClearButtonListener implements View.OnClickListener {
    final PickFromStation_Metro_line_1 activity;

    FromStationClearButtonListener(PickFromStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }
}
