/*
 * Opens the local train map by starting Map_Local from MainActivity when the bound view is
 * clicked. MainActivity is not finished, so it stays on the back stack.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Map.Map_Local;

/** Opens the local train map. */
class OpenMapListener implements View.OnClickListener {
    /** Reference variable for outer class. */
    final MainActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Map_Local.class);
        activity.startActivity(intent);
    }

    OpenMapListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
