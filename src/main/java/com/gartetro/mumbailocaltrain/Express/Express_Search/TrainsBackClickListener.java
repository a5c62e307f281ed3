/*
 * Toolbar navigation listener for the search form; a click calls its onBackPressed, like the Back
 * key.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class TrainsBackClickListener implements View.OnClickListener {
    final Express_Trains trains;

    TrainsBackClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        trains.onBackPressed();
    }
}
