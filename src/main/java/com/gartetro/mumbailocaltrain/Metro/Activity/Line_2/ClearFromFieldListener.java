/*
 * Clears the from-station picker's search field when clicked; the resulting text change makes the
 * filter watcher rebuild the shown station list.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import android.view.View;

class ClearFromFieldListener implements View.OnClickListener {
    final PickFromStation_Metro_line_2 activity;

    ClearFromFieldListener(PickFromStation_Metro_line_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }
}
