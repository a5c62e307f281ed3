/*
 * Activity showing the stop timeline of one bus route. onCreate applies the saved language and
 * reads the route alias, direction and from/to station extras. It loads the stop list from
 * BusDatabase and builds a TimelineAdapter with the from and to positions found by
 * findStationIndex, then scrolls to the from stop. It also starts loading an interstitial through
 * AdLoadListener, which fills interstitialAd later, and an adaptive banner; onBackPressed shows
 * the interstitial only if one has arrived.
 */
package com.gartetro.mumbailocaltrain.Bus;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import app.binding.ToolbarRecyclerBinding2;
import app.bus.BusDatabase;
import app.transit.TimelineAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.google.android.material.snackbar.Snackbar;

import errors.ErrorReporter;
import ads.AdRequestFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Locale;

public class Bus_Data_viewer extends AppCompatActivity {




    ToolbarRecyclerBinding2 binding;
    /**
     * Written by AdLoadListener and read in onBackPressed; it stays null until an ad arrives, and
     * a failed load sets it back to null.
     */
    InterstitialAd interstitialAd;
    AdView adView;
    /**
     * Station names from the from and to extras; an empty string in either gives -1 for both
     * timeline indexes.
     */
    String from_station;
    String to_station;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything, including inflation, is inside one try, so any failure is reported through
        // ErrorReporter and all remaining setup steps are skipped.
        try {

            {
                Context context = getApplicationContext();

                {
                    Context ctx = getApplicationContext();
                    ConfigBuilder config = new ConfigBuilder();

                    config.setContext(ctx);
                    config.setMode(0);
                    config.setName(getPackageName());
                    config.setUseDefault(true);

                    config.build();

                }

                // 🔹 Load saved language
                String langCode = PreferenceHelper.getString("lang", "en");

                // 🔹 App-level locale
                Locale appLocale = new Locale(langCode);

                // The saved language is applied to the application resources in this block and
                // again to the activity resources after it, both before inflation so the layout's
                // strings use it.
                Configuration appConfig = new Configuration();
                appConfig.setLocale(appLocale);

                appConfig.setLayoutDirection(appLocale);

                Locale.setDefault(appLocale);

                Resources appResources = context.getResources();
                appConfig.locale = appLocale;
                appConfig.setLayoutDirection(appLocale);
                appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());


            }
            String language = PreferenceHelper.getString("lang", "en");

            Locale locale = new Locale(language);
            Resources resources = getResources();
            Locale.setDefault(locale);

            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            config.setLayoutDirection(locale);


            resources.updateConfiguration(config, dm);


            binding=ToolbarRecyclerBinding2.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            // This plain request is only for the interstitial; the banner builds its own through
            // AdRequestFactory.
            AdRequest adRequest = new AdRequest.Builder().build();


            setSupportActionBar(binding.toolbar);
            Intent i = getIntent();
            String route_no = i.getStringExtra("alias");
            String route_type = i.getStringExtra("direction");
            InterstitialAd.load(this,  getResources().getString( R.string.inter_key),adRequest, new AdLoadListener(Bus_Data_viewer.this));

            from_station = i.getStringExtra("from");
            to_station = i.getStringExtra("to");
            getSupportActionBar().setTitle(route_no + " " + route_type);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.blue));
            binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));


            // getStopPairs takes the direction first, then the route alias; the first element of
            // each String[] is the stop name that findStationIndex compares.
            ArrayList<String[]> dsplaylist = new BusDatabase(getApplicationContext(), "mumbai_local4.db", null, 1).getStopPairs(route_type, route_no);
            if (dsplaylist.isEmpty()) {
                // 0 is Snackbar.LENGTH_LONG; setup continues, so an empty timeline is shown
                // beneath the message.
                Snackbar message = Snackbar.make(binding.getRoot(), getResources().getString( R.string.bus_data_not), 0);
                message.show();
            }
            TimelineAdapter timelineAdapter;
            // A null from or to extra throws on equals and goes to the catch.
            if (from_station.equals("") || to_station.equals("")) {
                timelineAdapter = new TimelineAdapter(dsplaylist, getApplicationContext(), -1, -1);

            } else {
                timelineAdapter = new TimelineAdapter(dsplaylist, getApplicationContext(),
                        findStationIndex(from_station, dsplaylist),
                        findStationIndex(to_station, dsplaylist));

            }

            binding.recycler.setAdapter(timelineAdapter);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Keeps up to 100 off-screen item views around before they go to the recycled pool.
            binding.recycler.setItemViewCacheSize(100);
            // Scrolls to the from stop; an empty or unmatched from name gives 0 from
            // findStationIndex, which is the top of the list.
            binding.recycler.scrollToPosition(findStationIndex(from_station, dsplaylist));
            loadBannerAd();
        } catch (Exception ce3) {
            new ErrorReporter().report(getApplicationContext(), ce3, "143   Error  "," Bus_Data_Viewer  (Activity ) ");
        }

    }
    /**
     * Scans the whole list and upper-cases both sides with the default locale set earlier in
     * onCreate. Example: stops [A, B, a] with target A give 2, and a target with no match gives 0,
     * the first stop, rather than -1.
     */
    private int findStationIndex(String targetStation, ArrayList<String[]> dsplaylist) {
        int index = -1;
        for (int i = 0; i < dsplaylist.size(); i++) {
            String[] entry = dsplaylist.get(i);
            // Case-insensitive comparison with toUpperCase()
            if (targetStation.toUpperCase().equals(entry[0].toUpperCase())) {
                index = i;
            }
        }
        // Return the last matched index, or 0 if no match found
        return (index != -1) ? index : 0;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs straight after show(), without waiting for the ad to be
        // dismissed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }


    /**
     * Uses the same adaptive banner sizing as the stop picker, placed in binding.frame. It is
     * called at the end of onCreate before layout, so the frame width is 0 and the screen width is
     * used; e.g. 720 px at density 2.0 gives 360 dp.
     */
    private void loadBannerAd() {

        adView = new AdView(getApplicationContext());

        adView.setAdUnitId(getResources().getString( R.string.adptiv_banner_key));

        binding.frame.removeAllViews();
        binding.frame.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = binding.frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);

    }

}
