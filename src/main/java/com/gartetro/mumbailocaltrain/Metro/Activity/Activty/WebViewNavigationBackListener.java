/*
 * Click listener that sends any click to the web view activity's onBackPressed, which closes the
 * screen rather than stepping back through page history.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.view.View;

class WebViewNavigationBackListener implements View.OnClickListener {
    final Metro_web_view webView;

    WebViewNavigationBackListener(Metro_web_view metro_web_view) {
        this.webView = metro_web_view;
    }

    public void onClick(View view) {
        webView.onBackPressed();
    }
}
