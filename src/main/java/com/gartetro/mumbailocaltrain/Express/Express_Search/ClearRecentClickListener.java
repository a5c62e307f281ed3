/*
 * Clears the recent express search history when tapped. It deletes every stored row from the
 * recent-searches database, then detaches the list's adapter so the screen shows no rows.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

import app.lanvotec.RecentExpressDbHelper;

class ClearRecentClickListener implements View.OnClickListener {
    final Express_Trains trains;
    final RecentExpressDbHelper lanvoTec;

    ClearRecentClickListener(Express_Trains trains, RecentExpressDbHelper lanvoTec) {
        this.trains = trains;
        this.lanvoTec = lanvoTec;
    }

    @Override
    public void onClick(View view) {
        // A where clause of "1" is true for every row, so this deletes the table's whole contents.
        lanvoTec.getWritableDatabase().delete("recent_data_express_1", "1", null);
        trains.binding.list.setAdapter(null);
    }
}
