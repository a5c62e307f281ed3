/*
 * Empties the picker's searchField on click. The resulting text change fires any attached
 * TextWatcher, so the filter reruns with an empty query.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class PickFromClearClickListener implements View.OnClickListener {
    final PickFromStation_Mono activity;

    @Override
    public void onClick(View view) {
        activity.binding.searchField.setText("");
    }

    PickFromClearClickListener(PickFromStation_Mono mono) {
        super();
        activity = mono;
    }
}
