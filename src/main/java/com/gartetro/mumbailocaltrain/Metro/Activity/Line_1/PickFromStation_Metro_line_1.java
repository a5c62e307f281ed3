package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import com.gartetro.mumbailocaltrain.R;
import app.binding.SearchListBinding2;
import errors.ErrorReporter;
import app.db.MetroDbHelper;
import app.locale.LocaleConfigurations;
import app.trainlist.adapter.StationPickAdapter;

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

public class PickFromStation_Metro_line_1 extends AppCompatActivity {

    /**
     * Bound at first to the full stationNames list; the search watcher later hands it
     * filteredNames and refreshes it.
     */
    StationPickAdapter adapter;
    ArrayList stationNames;
    /**
     * Names for the same stations at matching positions; the watcher reads entry i of both lists
     * together, so their order and length must agree.
     */
    ArrayList altStationNames;
    /**
     * One list object that is cleared and refilled on every keystroke; created before the watcher
     * is attached, so the first text change finds it non-null.
     */
    ArrayList filteredNames;
    SearchListBinding2 binding;
    AdView adView;

    /**
     * Builds a banner sized to the ad frame's width in density-independent pixels. It is called
     * from onCreate before layout, where the frame normally reports width 0, so the display width
     * is used instead.
     */
    private void setupAdBanner() {
        // Initialize adView
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));

        // Clear existing ads in frame and add the new adView
        binding.frame.removeAllViews();
        // Emptying the frame first leaves a single banner in it if this method runs again.
        binding.frame.addView(adView);

        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;

        // Get frame width dynamically, with fallback
        float adWidthPixels = binding.frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels; // fallback width
        }

        // The cast truncates: 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive banner ad size for current orientation and width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Context appContext = getApplicationContext();
        // Preference configuration is built with the package name and default settings before the
        // 'lang' preference is read below.
        ConfigBuilder configBuilder = ConfigFactory.create(appContext, 0);
        configBuilder.setName(getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();


        // A missing 'lang' preference falls back to English. The language goes to the application
        // resources here and to this activity's resources next, both before inflation, so layout
        // strings and layout direction follow it.
        Locale pickFromLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration config = LocaleConfigurations.createConfiguration(pickFromLocale, pickFromLocale, pickFromLocale);
        Resources contextRes = appContext.getResources();
        config.locale = pickFromLocale;
        config.setLayoutDirection(pickFromLocale);
        contextRes.updateConfiguration(config, contextRes.getDisplayMetrics());

        Locale prefLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources activityRes = getResources();
        // Also changes the JVM default locale, which the search watchers' no-argument toLowerCase
        // calls use on station names.
        Locale.setDefault(prefLocale);
        DisplayMetrics actDisp = activityRes.getDisplayMetrics();
        Configuration actionConfig = activityRes.getConfiguration();
        actionConfig.locale = prefLocale;
        actionConfig.setLayoutDirection(prefLocale);
        activityRes.updateConfiguration(actionConfig, actDisp);

        binding = SearchListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Any exception from here on is reported and swallowed. Setup stops at the failing step,
        // and the activity stays open with only the earlier steps done.
        try {

            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);

            toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.Background_Colour));
            getSupportActionBar().setTitle(getResources().getString(R.string.pick_from_station_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Both lists come from the same database for line "1" and are paired by index in the
            // search watcher.
            MetroDbHelper db = new MetroDbHelper(this, "mumbai_local4.db", null, 1);
            stationNames = db.getLocalizedStationNames("1");
            altStationNames = db.getStationNames("1");

            toolbar.setNavigationOnClickListener(new FromStationBackClickListener(this));
            binding.imageView.setOnClickListener(new FromStationClearButtonListener(this));

            // Must exist before the watcher is attached below, because its first onTextChanged
            // clears this list.
            filteredNames = new ArrayList();
            binding.imageView.setOnClickListener(new FromStationClearTextListener(this));
            binding.searchField.addTextChangedListener(new FromStationSearchWatcher(this));

            // Bound to the full stationNames list until the first search change.
            adapter = new StationPickAdapter(this, stationNames, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(adapter);


            // Runs last, so a failure earlier in the try block skips the ad; it needs
            // binding.frame, which exists only after inflation.
            setupAdBanner();

        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "107  PickfromStation_Metro_Line_1 error ", "PickfromStation_Metro_Line_1  (Activty ) ");

        }
    }
}
