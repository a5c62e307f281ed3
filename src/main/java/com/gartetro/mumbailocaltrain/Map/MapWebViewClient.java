/*
 * Reveals the map WebView once a page has finished loading. Map_Local hides the view before
 * loading, so it stays invisible until rendering completes. The other overrides only defer to the
 * base class.
 */
package com.gartetro.mumbailocaltrain.Map;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MapWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    public void onPageFinished(WebView paramWebView, String paramString) {
        // This runs on every page finish, reloads included, and the view is made visible before
        // the base call.
        activity.binding.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(paramWebView, paramString);
    }

    public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
        super.onPageStarted(paramWebView, paramString, paramBitmap);
    }

    public MapWebViewClient(Map_Local activity) {
        this.activity = activity;
    }

    final Map_Local activity;
}
