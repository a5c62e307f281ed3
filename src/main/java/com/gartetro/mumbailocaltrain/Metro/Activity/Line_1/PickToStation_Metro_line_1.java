package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import com.gartetro.mumbailocaltrain.R;
import app.binding.ToolbarRecyclerEditBinding;
import errors.ErrorReporter;
import app.db.MetroDbHelper;
import app.locale.LocaleConfigurations;
import app.trainlist.adapter.StationResultAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.Locale;

import config.ConfigFactory;
import ads.AdRequestFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

public class PickToStation_Metro_line_1 extends AppCompatActivity
{
    /**
     * Bound at first to all stationNames; the watcher later passes filteredNames to it through
     * setStations.
     */
    StationResultAdapter adapter;
    ArrayList stationNames;
    /**
     * Alternate names at the same positions as stationNames; the watcher reads entry i of both
     * lists together, so their order and length must agree.
     */
    ArrayList altStationNames;
    /**
     * Cleared and refilled on each keystroke; created before the watcher is attached, so the first
     * change finds it non-null.
     */
    ArrayList filteredNames;
    ToolbarRecyclerEditBinding binding;
    AdView adView;

    /**
     * Sizes the banner to binding.container in dp. It is called during onCreate, before the
     * container is laid out, so getWidth is normally 0 and the display width is used.
     */
    private void setupAdBanner() {
        // Initialize adView
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));

        // Clear existing ads in container and add the new adView
        binding.container.removeAllViews();
        // Removing earlier views first leaves one banner in the container.
        binding.container.addView(adView);

        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;

        // Get container width dynamically; fallback to display width
        float adWidthPixels = binding.container.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels; // Fallback if width not measured yet
        }

        // Truncating cast: 1440 px at density 3.5 gives 411.4, so adWidth is 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive anchored banner ad size for current orientation and width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                getApplicationContext(), adWidth);

        // Build and load ad request
        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Context appContext = getApplicationContext();
        // Preference configuration is built with the package name and defaults before the 'lang'
        // preference is read below.
        ConfigBuilder configBuilder = ConfigFactory.create(appContext, 0);
        configBuilder.setName(getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();


        // Falls back to English when 'lang' is unset. The same locale goes to the application
        // resources here and to this activity's resources below, both before inflation, so strings
        // and layout direction follow it.
        Locale pickFromLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration config = LocaleConfigurations.createConfiguration(pickFromLocale, pickFromLocale, pickFromLocale);
        Resources contextRes = appContext.getResources();
        config.locale = pickFromLocale;
        config.setLayoutDirection(pickFromLocale);
        contextRes.updateConfiguration(config, contextRes.getDisplayMetrics());


        Locale prefLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources activityRes = getResources();
        // Also changes the JVM default locale, which ToStationSearchWatcher's no-argument
        // toLowerCase calls use.
        Locale.setDefault(prefLocale);
        DisplayMetrics actDisp = activityRes.getDisplayMetrics();
        Configuration actionConfig = activityRes.getConfiguration();
        actionConfig.locale = prefLocale;
        actionConfig.setLayoutDirection(prefLocale);
        activityRes.updateConfiguration(actionConfig, actDisp);

        binding = ToolbarRecyclerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Any exception from here on is reported and swallowed, so setup stops at the failing step
        // and the activity stays open.
        try {

            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);

            toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.Background_Colour));
            getSupportActionBar().setTitle(getResources().getString(R.string.pick_to_station_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            MetroDbHelper db = new MetroDbHelper(this, "mumbai_local4.db", null, 1);
            // Both lists come from the same database for line "1" and are paired by index in the
            // search watcher.
            stationNames = db.getLocalizedStationNames("1");
            altStationNames = db.getStationNames("1");

            toolbar.setNavigationOnClickListener(new ToStationBackClickListener(this));

            filteredNames = new ArrayList();
            // Unlike the from-station screens, the search input here is binding.editText and has
            // no clear icon.
            binding.editText.addTextChangedListener(new ToStationSearchWatcher(this));

            // Bound to the full list until the first text change.
            adapter = new StationResultAdapter(this, stationNames,this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(adapter);

            // Called last, so any earlier failure in the try block skips the ad.
            setupAdBanner();

        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "97  PicktoStation_Metro_Line_pass_1 error ", "PicktoStation_Metro_Line_pass_1  (Activty ) ");

        }
    }
}
