/*
 * Empties the search field of the express from-station picker screen whenever the attached view is
 * clicked.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class FromStationClearListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        FromStationClearListener.this.fromStationScreen.binding.searchField.setText("");
    }
    
    /**
     * The screen whose binding holds the search field; it is set once in the constructor.
     */
    final PickFromStation_Express fromStationScreen;
    FromStationClearListener(PickFromStation_Express fromStationActivity)
    {this.fromStationScreen=fromStationActivity;}
}
