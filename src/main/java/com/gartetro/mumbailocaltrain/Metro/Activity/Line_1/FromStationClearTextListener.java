/*
 * Click handler that sets the from-station search field to empty text, and so fires that field's
 * text watcher to filter again.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import android.view.View;

class FromStationClearTextListener implements View.OnClickListener {
    final PickFromStation_Metro_line_1 activity;

    FromStationClearTextListener(PickFromStation_Metro_line_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }
}
