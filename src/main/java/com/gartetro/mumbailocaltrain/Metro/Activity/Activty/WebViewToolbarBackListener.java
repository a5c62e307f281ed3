/*
 * Click listener that sends any click to the web view activity's onBackPressed, closing the screen
 * without walking back through page history.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.view.View;

class WebViewToolbarBackListener implements View.OnClickListener {
    final Metro_web_view webView;

    WebViewToolbarBackListener(Metro_web_view metro_web_view) {
        this.webView = metro_web_view;
    }

    public void onClick(View view) {
        webView.onBackPressed();
    }
}
