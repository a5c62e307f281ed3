/*
 * Activity that shows a zoomable map image in a WebView under a toolbar, with a banner ad below it
 * and an interstitial ad that may appear on back navigation. onCreate applies the stored language
 * to both the application and activity resources before inflating the layout, so the layout's
 * strings use that language. The toolbar, WebView and ads are then set up in one try block; any
 * exception goes to ErrorReporter and skips the remaining setup. InterstitialLoadCallback fills
 * interstitialAd asynchronously, and onBackPressed reads it.
 */
package com.gartetro.mumbailocaltrain.Map;

import com.gartetro.mumbailocaltrain.R;

import ads.AdRequestFactory;
import app.binding.WebBinding;
import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.util.Locale;

public class Map_Local extends AppCompatActivity {
    AdView adView;
    InterstitialAd interstitialAd;
WebBinding binding;

    /**
     * Builds an anchored adaptive banner whose width in dp is the container width in pixels
     * divided by the density. For example, 1080 px at density 2.75 gives 392 dp after the int
     * cast.
     */
    private void loadBannerAd() {

        adView = new AdView( getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        // Clearing the frame first keeps repeated calls from stacking several banners.
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(adView);

        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());

        float density = outMetrics.density;

        float adWidthPixels = binding.contentFrame.getWidth();

// If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.buildRequest(this.adView, adSize);


        adView.loadAd(adRequest);

    }

    /**
     * Starts an asynchronous interstitial load, so interstitialAd stays null until
     * InterstitialLoadCallback runs.
     */
    private void buildAdRequest() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, getResources().getString(R.string.Interstitial), adRequest, new InterstitialLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context appContext = getApplicationContext();


        ConfigBuilder builder = ConfigFactory.create(appContext,0);
        builder.setName(getPackageName());
        builder.setEnabled(true);
        builder.build();

        // Uses the language code from PreferenceHelper, with "en" as the fallback, and applies it
        // to the application-wide resources.
        Locale locale = new Locale( PreferenceHelper .getOrDefault("lang", "en"));
        Configuration cfg = LocaleConfigurations.createConfiguration(locale,locale,locale);
        Resources res = appContext.getResources();
        cfg.locale = locale;
        cfg.setLayoutDirection(locale);
        res.updateConfiguration(cfg, res.getDisplayMetrics());


        // Repeats the setup for the activity's own resources and sets the JVM default locale. This
        // must happen before the layout is inflated, or the views would use the previous language.
        Locale locale_cb = new Locale( PreferenceHelper.getOrDefault("lang", "en"));
        Resources resources = getResources();
        Locale.setDefault(locale_cb);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale_cb;
        configuration.setLayoutDirection(locale_cb);
        resources.updateConfiguration(configuration, displayMetrics);


         binding = WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // The view stays hidden until MapWebViewClient.onPageFinished makes it visible.
            binding.webView.setVisibility(View.INVISIBLE);

            setSupportActionBar(binding.toolbar);
getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
getSupportActionBar().setDisplayHomeAsUpEnabled(true);
binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.blue));
binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

            binding.webView.setWebViewClient( new MapWebViewClient(this)
            );
        // Starts the page at 35 percent scale so the large map opens zoomed out.
        binding.webView.setInitialScale(35);

            // The base URL points into the app's assets, so the relative src mumbaimap.jpg
            // resolves to an asset file.
            binding.webView.loadDataWithBaseURL("file:///android_asset/mumbaimap.html", "</style> <html><head></head>" +
                    "<body><center><img src=\"mumbaimap.jpg\"></center></body></html>", "text/html", "utf-8", "");
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            // The ads load last, so an exception earlier in setup skips both loads and leaves
            // interstitialAd null.
            buildAdRequest();
            loadBannerAd();
        } catch (Exception e) {
          new  ErrorReporter().report(getApplicationContext(),e,"94  Map_local webview load error :" ,  "Map_Local   (Activty ) "  );


        }
    }
    /**
     * Shows the interstitial only if one has loaded, then continues back navigation without
     * waiting for the ad to close.
     */
    @Override
    public void onBackPressed() {
       if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
