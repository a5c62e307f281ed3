/*
 * Refresh handler: shows the loader, then either reruns the viewer's setupDateListener when online
 * or reports that there is no connection.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class RefreshClickListener implements View.OnClickListener {

    final Train_Data_Viewer_Spot_Train viewer;

    RefreshClickListener(Train_Data_Viewer_Spot_Train viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {

        viewer.loader.show();
        if (viewer.isOnline()) {
            viewer.setupDateListener();
        } else {
            Snackbar.make(viewer.binding.getRoot(), viewer.getResources().getString(R.string.connect), Snackbar.LENGTH_LONG).show();
            // The offline branch must hide the loader itself, since no request was started that
            // could hide it.
            viewer.loader.hide();
        }
    }
}
