/*
 * Toolbar navigation click handler that forwards to the bus stop screen's onBackPressed, so the
 * toolbar arrow and the system back key follow the same path.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class BackClickListener implements View.OnClickListener
{

    @Override
    public void onClick(View v) {
        stopAll.onBackPressed();
    }

    BackClickListener(BusRouteStop_all stopAll) {
        this.stopAll = stopAll;
    }

    final BusRouteStop_all stopAll;
}
