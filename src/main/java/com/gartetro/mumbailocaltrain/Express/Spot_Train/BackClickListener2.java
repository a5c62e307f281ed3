/*
 * Forwards a tap to the viewer activity's onBackPressed, so the view acts like the system back
 * key.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

   final Train_Data_Viewer_Spot_Train viewer;

   BackClickListener2(Train_Data_Viewer_Spot_Train viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }
}
