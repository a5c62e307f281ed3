package com.gartetro.mumbailocaltrain.Metro.Activity.Line_2;

import app.binding.SearchListBinding2;
import errors.ErrorReporter;
import app.db.MetroDbHelper;
import app.trainlist.adapter.StationPickAdapter;
import ads.AdRequestFactory;
import config.ConfigFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.locale.LocaleConfigurations;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

public class PickFromStation_Metro_line_2 extends AppCompatActivity {
    /**
     * Bound to the RecyclerView; starts on the full stationNames list and later receives
     * filteredList from FromStationFilter.
     */
    StationPickAdapter stationAdapter;
    SearchListBinding2 binding;
    /**
     * Localized names from getLocalizedStationNames("2"); these are what the list shows and what
     * any match adds.
     */
    ArrayList stationNames;

    /**
     * Replaced by a new AdView each time loadBannerAd runs.
     */
    AdView adView;
    /**
     * Names from getStationNames("2"), read only by the filter at the same index as stationNames
     * so a station can be found by either name.
     */
    ArrayList stationAltNames;
    /**
     * Reused result buffer: cleared and refilled on every text change rather than reallocated.
     */
    ArrayList filteredList;

    /**
     * Creates a banner whose width matches the frame in density-independent pixels and starts
     * loading it.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        // Removing old children first leaves the new AdView as the frame's only child.
        binding.frame.removeAllViews();
        binding.frame.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float widthPixels = outMetrics.density;
        float adWidthPixels = binding.frame.getWidth();

        // Fall back to the screen width before the frame has been laid out
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp by dividing by the density held in widthPixels: a 1080 px width at
        // density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / widthPixels);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( getApplicationContext(), adWidth);
        AdRequest adRequest = AdRequestFactory.createRequest(adView, adSize);
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        // The config is built from the application context and package name before any resource or
        // layout work.
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setPackageName(getPackageName());
        configBuilder.setEnabled(true);
        configBuilder.build();
        // Apply the saved language to both application and activity resources
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Locale local = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources resource = getResources();
        // Also changes the JVM default locale, so later calls with no explicit Locale, such as
        // toLowerCase in FromStationFilter, follow the saved language.
        Locale.setDefault(local);
        DisplayMetrics displayMetrics = resource.getDisplayMetrics();
        Configuration conf = resource.getConfiguration();
        conf.locale = local;
        conf.setLayoutDirection(local);
        resource.updateConfiguration(conf, displayMetrics);

        // Inflating only after both resource updates lets the layout's strings resolve in the
        // saved language.
        binding = SearchListBinding2.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        // Any exception from here on goes to ErrorReporter instead of crashing; the content view
        // is already set, so the screen stays open with whatever was wired before the failure.
        try {
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.metro_color_main));
            getSupportActionBar().setTitle(getResources().getString(R.string.from_station_metro));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Both lists come from line "2" of mumbai_local4.db at version 1; the filter relies on
            // them being index-aligned.
            MetroDbHelper dbHelper = new MetroDbHelper(PickFromStation_Metro_line_2.this,"mumbai_local4.db", null, 1);
            stationNames = dbHelper.getLocalizedStationNames("2");
            stationAltNames = dbHelper.getStationNames("2");

            toolbar.setNavigationOnClickListener(new BackClickListener(this));

            binding.imageView.setOnClickListener(new ClearFromFieldListener(this));
            // Created before the watcher is attached, since FromStationFilter clears and fills
            // this list on the first keystroke.
            filteredList = new ArrayList<>();

            binding.imageView.setOnClickListener(new ClearFieldListener(this));
            binding.searchField.addTextChangedListener(new FromStationFilter(this));

            // The adapter starts on the full localized list; the filter later swaps in
            // filteredList.
            stationAdapter = new StationPickAdapter(this, stationNames, PickFromStation_Metro_line_2.this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(stationAdapter);
            // Runs last, once the view tree exists; the frame may not be measured yet here, in
            // which case loadBannerAd takes the screen-width fallback.
            loadBannerAd();

        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(),e, "109  PickfromStation_Metro_Line_pass_2 error " , "PickfromStation_Metro_Line_pass_2  (Activty ) " );
        }
    }

}
