/*
 * Sends any click on the attached view to the to-station picker's onBackPressed, so the click gets
 * the same handling as the back key.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class ToStationBackListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        ToStationBackListener.this.toStationScreen.onBackPressed();
    }
    
    final PickToStation_Express toStationScreen;
    ToStationBackListener(PickToStation_Express pickToStation_Express){this.toStationScreen=pickToStation_Express;}
}
