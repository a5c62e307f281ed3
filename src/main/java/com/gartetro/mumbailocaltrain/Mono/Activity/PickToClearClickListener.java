/*
 * Clears the picker's editText on click. Setting text fires PickToFilterWatcher, which then
 * rebuilds the list for an empty query.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PickToClearClickListener implements View.OnClickListener {
    final PickToStation_Mono activity;

    @Override
    public void onClick(View view) {
        activity.binding.editText.setText("");
    }

    PickToClearClickListener(PickToStation_Mono mono) {
        super();
        activity = mono;
    }
}
