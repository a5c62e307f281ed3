/*
 * Search screen for picking a destination station. onCreate applies the saved language to the
 * application and activity resources and inflates the toolbar-and-list layout. Inside the try it
 * loads the sorted stations and alternate names from the local train database, sets up the
 * toolbar, attaches a text watcher and binds a ToStationAdapter when stations exist. A banner ad
 * sized to the width is loaded into the container view. Only the steps after inflation are inside
 * the try, so an exception during locale setup or inflation is not caught here.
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

import adapter.ToStationAdapter;
import ads.AdRequestFactory;
import app.train.database.TrainDatabaseHelper;
import app.binding.ToolbarRecyclerBinding;
import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;

public class PickToStation extends AppCompatActivity {

    /**
     * Replaced by the database result in onCreate. The empty list created first is used only if
     * that read throws.
     */
    ArrayList allStations;
    ArrayList filteredStations;
    ToStationAdapter adapter;
    AdView adView;
    ToolbarRecyclerBinding binding;
    ArrayList alternateNames;

    /**
     * Same banner logic as the other pick screens, except that the ad goes into binding.container.
     */
    private void loadBannerAd() {
        this.adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));
        binding.container.removeAllViews();
        binding.container.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        // Holds the density factor (pixels per dp).
        float widthPixels = (float) outMetrics.density;
        float adWidth = (float) binding.container.getWidth();
        // Falls back to the display width while the container has not been laid out and reports a
        // width of 0.
        if (((int) adWidth) == 0) {
            adWidth = (float) outMetrics.widthPixels;
        }
        // For example, 1440 px at density 3.5 gives 411.4, which is passed as 411 dp.
        int adWidthDip = (int) (adWidth / widthPixels);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthDip);
        AdRequest adRequest = AdRequestFactory.buildRequest(adView, adSize);
        adView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Context context = getApplicationContext();

        // Must be built before the "lang" lookups below.
        ConfigBuilder locale = ConfigFactory.create(context, 0);
        locale.setPrefsName(getPackageName());
        locale.setUseDefaultSharedPreference(true);
        locale.build();

        Locale locale2 = new Locale(PreferenceHelper.getString("lang", "en"));

        // The same locale is passed three times, and the locale fields are then set again
        // explicitly before the application resources are updated.
        Configuration config = LocaleConfigurations.createConfiguration(locale2, locale2, locale2);

        Resources resources = context.getResources();
        config.locale = locale2;
        config.setLayoutDirection(locale2);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Repeats the lookup for this activity's resources and sets the default locale before
        // updating them.
        Locale locale2_ar = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources res = this.getResources();

        Locale.setDefault(locale2_ar);

        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        conf.locale = locale2_ar;
        conf.setLayoutDirection(locale2_ar);

        res.updateConfiguration(conf, dm);

        // Inflated after both resource updates, so the layout uses the chosen language.
        binding = ToolbarRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Failures from here on are reported rather than thrown.
        try{

        filteredStations = new ArrayList();
        allStations = new ArrayList();

            // Opens the database file at version 1. The list returned here replaces the empty one
            // created just above.
            TrainDatabaseHelper database = new TrainDatabaseHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
            allStations = database.getAllStationsSorted();
            alternateNames = database.getAllStationNames();

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.Background_Colour));
        getSupportActionBar().setTitle(getResources().getString(R.string.pick_to_station_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PickToStationBackListener(this));


        binding.searchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            // A text watcher is attached even if the list is empty and adapter stays null.
            binding.searchText.addTextChangedListener(new PickToStationFilterWatcher(this));


            // Connecting the station list to the adapter
            if (!allStations.isEmpty()) {
                // Only created when there is at least one station. Otherwise the list stays blank.
                adapter = new ToStationAdapter(this, allStations, this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);

            }


        // Usually runs before layout, so the ad width comes from the display.
        loadBannerAd();

        } catch (Exception e) {
            // Reports the exception with a fixed message and screen tag, and the activity stays
            // open.
            new ErrorReporter().report(getApplicationContext(), e , "97 Pickto   local array list Search filter error might be getting from station:" , "PicktoStation Local  (Activty ) " );
        }

    }

}
