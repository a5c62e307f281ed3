/*
 * Station picker for the to station of an express search, following the same steps as the
 * from-station picker. It applies the saved language, lists every station from Express.db in a
 * StationListAdapter, and passes the same database to ToStationTextWatcher so typing can search
 * it. binding and stationAdapter are package-visible for the helper listeners. A banner ad goes
 * into the container under the list.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import ads.AdRequestFactory;
import app.binding.ToolbarImageRecyclerBinding;
import app.express.ui.StationListAdapter;
import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;
import stationdb.StationDatabaseHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class PickToStation_Express extends AppCompatActivity {

    ToolbarImageRecyclerBinding binding;
    AdView adView;
    /**
     * Set once here; the text watcher built with this activity can reach it.
     */
    StationListAdapter stationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        // The preference store must exist before PreferenceHelper reads "lang", whose missing
        // value defaults to "en".
        ConfigBuilder preferenceBuilder = ConfigFactory.create(applicationContext, 0);
        preferenceBuilder.setPreferencesName(getPackageName());
        preferenceBuilder.setUseDefaultPreferences(true);
        preferenceBuilder.build();
        Locale baseLocale = new Locale(PreferenceHelper.getPreferedLanguage("lang", "en"));
        Configuration BaseConfiguration = LocaleConfigurations.createConfiguration(baseLocale, baseLocale, baseLocale);
        Resources res = applicationContext.getResources();
        BaseConfiguration.locale = baseLocale;
        BaseConfiguration.setLayoutDirection(baseLocale);
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(BaseConfiguration, dm);

        // This second update targets this activity's resources and the JVM default locale, so
        // getString below returns text in that language.
        Locale myLocale = new Locale(PreferenceHelper.getPreferedLanguage("lang", "en"));
        Resources res2 = getResources();
        DisplayMetrics dm2 = res2.getDisplayMetrics();
        Configuration conf = res2.getConfiguration();
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res2.updateConfiguration(conf, dm2);

        // Inflated only after both locale updates, so the layout's texts are localized.
        binding = ToolbarImageRecyclerBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);


        try {
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            String search = getResources().getString(R.string.search_to_station);
            getSupportActionBar().setTitle(search);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // One database helper is shared between the initial list and the watcher's searches.
            final StationDatabaseHelper stationDb = new StationDatabaseHelper(this, "Express.db", null, 1);
            ArrayList<ArrayList<String>> contacts = stationDb.getAllStations();
            final ArrayList<String> dataList = contacts.get(0);

            // The back arrow, the clear image and the edit field each get a listener built with
            // this activity.
            toolbar.setNavigationOnClickListener(new ToStationBackListener(this));
            binding.image.setOnClickListener(new ToStationClearListener(this));
            final ArrayList<String> mycopyList = new ArrayList<String>();
            binding.editText.addTextChangedListener(new ToStationTextWatcher(this, stationDb));

            // Starts with the full station list; typing in editText can change what it shows.
            stationAdapter = new StationListAdapter(this, contacts, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(stationAdapter);

            // The ad loads last, so a failure earlier in this block skips it.
            loadBannerAd();
        } catch (Exception e) {
            // Any setup exception, including one from get(0) on an empty station result, is
            // reported and logged instead of closing the screen.
            new ErrorReporter().report(getApplicationContext(), e, "112 Picktostation_express  local array list Search filter error might be getting", "Picktostation_express   (Activty ) ");
            Log.d("e-57", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Sizes an anchored adaptive banner to the container width in dp. Before layout the container
     * reports width 0, so the screen's pixel width is used: 720 px at density 2.0 gives 360 dp.
     */
    private void loadBannerAd() {

        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner));
        // Clearing the container keeps a single AdView in it.
        binding.container.removeAllViews();
        binding.container.addView(adView);
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = binding.container.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Dividing by density converts pixels to the dp value the AdSize call takes.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
        // The request is built from both the view and the computed size.
        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

}
