/*
 * Click listener that sends any click on its view to the search activity's onBackPressed, so that
 * view acts as a back button.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

class BackButtonListener
        implements View.OnClickListener {
    final Train_Search_Spot_Train search;

    BackButtonListener(Train_Search_Spot_Train search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        this.search.onBackPressed();
    }
}
