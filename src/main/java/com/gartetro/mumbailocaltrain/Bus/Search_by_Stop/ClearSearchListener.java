/*
 * Clear button handler that empties the search field. If SearchTextWatcher is attached there, the
 * empty query then matches every stop again.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.view.View;

class ClearSearchListener implements View.OnClickListener
{
    @Override
    public void onClick(View v) {
        stopAll.binding.searchInput.setText("");
    }

    ClearSearchListener(BusRouteStop_all stopAll) {
        this.stopAll = stopAll;
    }

    final BusRouteStop_all stopAll;
}
