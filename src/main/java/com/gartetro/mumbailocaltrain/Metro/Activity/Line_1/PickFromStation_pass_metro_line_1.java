package com.gartetro.mumbailocaltrain.Metro.Activity.Line_1;

import com.gartetro.mumbailocaltrain.R;
import app.binding.SearchBarBinding;
import errors.ErrorReporter;
import app.db.MetroDbHelper;
import app.locale.LocaleConfigurations;
import app.trainlist.adapter.SearchResultAdapter;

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

public class PickFromStation_pass_metro_line_1 extends AppCompatActivity {

    /**
     * Bound at first to all stationNames; PassFromStationSearchWatcher later passes filteredNames
     * to it through setResults.
     */
    SearchResultAdapter adapter;
    ArrayList stationNames;
    /**
     * Names for the same stations at matching positions; the watcher reads entry i of both lists
     * together, so their order and length must agree.
     */
    ArrayList altStationNames;
    /**
     * Cleared and refilled on every keystroke; created before the watcher is attached, so the
     * first change finds it non-null.
     */
    ArrayList filteredNames;
    SearchBarBinding binding;
    AdView adView;

    /**
     * Sizes the banner from the frame width converted to dp. It is called during onCreate, before
     * layout, where getWidth normally returns 0, so the display width is used. Example: 720 px at
     * density 2.0 gives 360 dp.
     */
    private void setupAdBanner() {
        // Initialize adView
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));

        // Clear existing ads in frame and add the new adView
        binding.frame.removeAllViews();
        // Removing earlier views first leaves at most one banner in the frame.
        binding.frame.addView(adView);

        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;

        // Get frame width dynamically
        float adWidthPixels = binding.frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels; // Fallback to full width
        }
        // The cast drops the fraction, so 1080 px at density 2.75 gives 392, not 393.
        int adWidth = (int) (adWidthPixels / density);

        // Get dynamically calculated adaptive banner ad size for current orientation and width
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


        // English is used when 'lang' is not set. The locale is applied to the application
        // resources here and to this activity's resources below, both before the layout is
        // inflated.
        Locale pickFromLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration config = LocaleConfigurations.createConfiguration(pickFromLocale, pickFromLocale, pickFromLocale);
        Resources contextRes = appContext.getResources();
        config.locale = pickFromLocale;
        config.setLayoutDirection(pickFromLocale);
        contextRes.updateConfiguration(config, contextRes.getDisplayMetrics());

        // Set activity locale
        Locale prefLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources activityRes = getResources();
        // Also changes the JVM default locale, which the no-argument toLowerCase calls in the
        // search watcher use.
        Locale.setDefault(prefLocale);
        DisplayMetrics actDisp = activityRes.getDisplayMetrics();
        Configuration actionConfig = activityRes.getConfiguration();
        actionConfig.locale = prefLocale;
        actionConfig.setLayoutDirection(prefLocale);
        activityRes.updateConfiguration(actionConfig, actDisp);

        binding = SearchBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any exception from here on is reported and swallowed, so setup stops at the failing step
        // and the activity stays open.
        try {

            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);

            toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.Background_Colour));
            // Set in code, so this input type replaces any set on the field in the layout.
            binding.searchField.setInputType(0x00004001);
            getSupportActionBar().setTitle(getResources().getString(R.string.pick_from_station_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            MetroDbHelper db = new MetroDbHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
            stationNames = db.getLocalizedStationNames("1");
            altStationNames = db.getStationNames("1");
            // Null when the starting intent carries no "from" extra; it is passed to the adapter
            // as it is.
            String from = getIntent().getStringExtra("from");


            toolbar.setNavigationOnClickListener(new PassFromStationBackClickListener(this));


            binding.imageView.setOnClickListener(new PassFromStationClearClickListener(this));
            // Created before the watcher is attached, because every text change starts by clearing
            // this list.
            filteredNames = new ArrayList();

            binding.searchField.addTextChangedListener(new PassFromStationSearchWatcher(this));

            // Gets the full station list, the "from" extra and the line id "1", which matches the
            // id used for both database queries above.
            adapter = new SearchResultAdapter(stationNames, getApplicationContext(), from, this, "1");
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(adapter);


            // Called last, so any earlier failure in the try block skips the ad; it needs
            // binding.frame from the inflated layout.
            setupAdBanner();

        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "108  PickfromStation_Metro_Line_pass_1 error ", "PickfromStation_Metro_Line_pass_1  (Activty ) ");

        }
    }
}
