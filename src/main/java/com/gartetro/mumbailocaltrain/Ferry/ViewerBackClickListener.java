/*
 * Routes a tap on the list screen's toolbar navigation icon to Ferry_Viewer.onBackPressed.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import android.view.View;

class ViewerBackClickListener implements View.OnClickListener {
    final Ferry_Viewer viewer;

    ViewerBackClickListener(Ferry_Viewer view) {
        viewer = view;
    }

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }
}
