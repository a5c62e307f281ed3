/*
 * Station-search screen that StationClickListener opens when a Pass entry is chosen in the train
 * details list. It applies the saved language and loads the sorted stations and alternate names
 * from the local train database. It then shows the stations through a PassStationAdapter, which
 * also receives the "from" station passed in the intent. Back, clear and text-change helpers are
 * attached to the toolbar, the clear icon and the search field, and a banner ad sized to the width
 * is loaded. Unlike PickFromStation, this screen creates the adapter even when the station list is
 * empty. Setup errors are reported along with the from station.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.Locale;

import adapter.PassStationAdapter;
import ads.AdRequestFactory;
import app.train.database.TrainDatabaseHelper;
import app.binding.SearchBarBinding;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;

public class PickFromStation_pass extends AppCompatActivity {

    /**
     * allStations and alternateNames are filled from the database in onCreate. filteredStations is
     * created empty just before the text watcher is attached.
     */
    ArrayList allStations;
    ArrayList filteredStations;
    PassStationAdapter adapter;
    AdView adView;
    SearchBarBinding binding;
    ArrayList alternateNames;

    /**
     * Puts a new AdView into binding.frame in place of any earlier one and requests an anchored
     * adaptive banner sized in dp.
     */
    private void loadBannerAd() {
        this.adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));
        binding.frame.removeAllViews();
        binding.frame.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        // Holds the density factor used to turn pixels into dp.
        float widthPixels = (float) outMetrics.density;
        float adWidth = (float) binding.frame.getWidth();
        // The frame width is 0 before layout, so the display width in pixels is used instead.
        if (((int) adWidth) == 0) {
            adWidth = (float) outMetrics.widthPixels;
        }
        // Truncating division. For example, 720 px at density 2.0 gives 360 dp.
        int adWidthDip = (int) (adWidth / widthPixels);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthDip);

        AdRequest adRequest = AdRequestFactory.buildRequest(adView, adSize);
        this.adView.loadAd(adRequest);

    }


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The whole setup, including locale changes and database reads, is inside this try.
        try{

        Context context = getApplicationContext();

        // Must be built before the "lang" lookups that follow.
        ConfigBuilder locale = new ConfigBuilder();

        locale.setContext(context);
        locale.setMode(0);
        locale.setPrefsName(getPackageName());
        locale.setUseDefaultSharedPreference(true);
        locale.build();

        // Uses "en" when no language has been saved.
        Locale locale2 = new Locale(PreferenceHelper.getString("lang", "en"));

        Configuration config = new Configuration();
        config.setLocale(locale2);
        config.setLayoutDirection(locale2);

        Locale.setDefault(locale2);

        Resources resources = context.getResources();
        config.locale = locale2;
        config.setLayoutDirection(locale2);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Applies the same language to this activity's own resources by changing their
        // Configuration in place.
        Locale locale2_ar = new Locale(PreferenceHelper.getString("lang", "en"));

        Resources res = this.getResources();

        Locale.setDefault(locale2_ar);

        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        conf.locale = locale2_ar;
        conf.setLayoutDirection(locale2_ar);

        res.updateConfiguration(conf, dm);

        // Inflated after the locale update, so the title and the hint text use the chosen
        // language.
        binding = SearchBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.Background_Colour));

        binding.searchField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        getSupportActionBar().setTitle(getResources().getString(R.string.pick_from_station_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The database is opened by file name at version 1, the same way as on the other pick
        // screens.
        TrainDatabaseHelper database = new TrainDatabaseHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
        allStations = database.getAllStationsSorted();
        alternateNames = database.getAllStationNames();
        // The station tapped on the details screen, which is passed on to the adapter. It is null
        // if the intent carries no "from" extra.
        String from = getIntent().getStringExtra("from");
        toolbar.setNavigationOnClickListener(new PickFromStationPassBackListener(this));

        binding.imageView.setOnClickListener(new PickFromStationPassClearListener(this));

        filteredStations = new ArrayList();

        binding.searchField.addTextChangedListener(new PickFromStationPassFilterWatcher(this));

            // Created even for an empty list, so adapter is never null once this line runs.
            adapter = new PassStationAdapter(allStations, getApplicationContext(), from, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);


        // Runs before layout, so the display-width fallback in loadBannerAd normally applies.
        loadBannerAd();

        } catch (Exception e) {
            // The report includes the "from" extra, so the failing station can be seen in the log.
            new ErrorReporter().report(getApplicationContext(), e , "105 Pickfrom pass  local array list Search filter error might be getting from station:" + getIntent().getStringExtra("from") , "PickFromStation_pass Local  (Activty ) " );
        }

    }
}
