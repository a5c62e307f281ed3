/*
 * Forwards clicks to the train viewer's onBackPressed, so the bound view acts like Back.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class ViewerBackClickListener implements View.OnClickListener {
    final Mono_Train_Viewer viewer;

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }

    ViewerBackClickListener(Mono_Train_Viewer viewer) {
        super();
        this.viewer = viewer;
    }
}
