/*
 * Toolbar navigation listener that hands a click to the search screen's onBackPressed, so the
 * arrow acts like the Back key.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Express_Train_Search screen;

    BackClickListener(Express_Train_Search search) {
        screen = search;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
