/*
 * Toolbar navigation listener for the train viewer; a click calls its onBackPressed, like the Back
 * key.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class ViewerBackClickListener implements View.OnClickListener {
    final Express_Train_Viewer viewer;

    ViewerBackClickListener(Express_Train_Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }
}
