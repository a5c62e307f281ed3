/*
 * Forwards clicks to the search activity's onBackPressed, so the bound view behaves like Back.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final Mono_Train_Search activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    SearchBackClickListener(Mono_Train_Search activity) {
        super();
        this.activity = activity;
    }
}
