/*
 * Station picker for the from station of an express search. It applies the saved language, then
 * lists every station from the express station database. As the user types, StationTextWatcher
 * queries the database and replaces the adapter's items, so stationAdapter and binding are shared
 * with that watcher. The adapter receives this activity as well as the station data. A banner ad
 * is loaded into the frame under the list.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import ads.AdRequestFactory;
import app.binding.SearchPanelBinding;
import app.express.ui.StationSearchAdapter;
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

public class PickFromStation_Express extends AppCompatActivity {

    /**
     * Read by StationTextWatcher, which shows or hides recyclerView.
     */
    SearchPanelBinding binding;
    AdView adView;
    /**
     * Replaced in place by StationTextWatcher through setItems and notifyDataSetChanged.
     */
    StationSearchAdapter stationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context applicationContext = getApplicationContext();
        // Builds the preference store before the saved "lang" value is read; "en" is used when
        // none is saved. The locale goes to the application resources and then to this activity's
        // resources, and is made the default.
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

        Locale myLocale = new Locale(PreferenceHelper.getPreferedLanguage("lang", "en"));
        Resources res2 = getResources();
        DisplayMetrics dm2 = res2.getDisplayMetrics();
        Configuration conf = res2.getConfiguration();
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res2.updateConfiguration(conf, dm2);
        // Inflated after the locale update, so its strings use the chosen language.
        binding = SearchPanelBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        try {
            androidx.appcompat.widget.Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getApplicationContext();
            String search = getResources().getString(R.string.search_from_station);
            getSupportActionBar().setTitle(search);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Opens the Express.db station database; the same instance also serves every search
            // made while typing.
            final StationDatabaseHelper stationDb = new StationDatabaseHelper(this, "Express.db", null, 1);
            // get(0) on the result throws if the outer list is empty, and the catch below reports
            // that.
            ArrayList<ArrayList<String>> contacts = stationDb.getAllStations();

            final ArrayList<String> stationNames = contacts.get(0);
            // Toolbar back, search-field typing and the clear image are each wired to their own
            // listener class.
            toolbar.setNavigationOnClickListener(new PickFromBackClickListener(this));
            binding.searchField.addTextChangedListener(new StationTextWatcher(this, stationDb));
            binding.imageView.setOnClickListener(new FromStationClearListener(this));
            // The adapter starts with the full station list before any text is typed.
            stationAdapter = new StationSearchAdapter(this, contacts, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(stationAdapter);

            loadBannerAd();

        } catch (Exception e) {
            // A failure anywhere in setup is reported and logged, and the screen stays with
            // whatever was wired before it.
            new ErrorReporter().report(getApplicationContext(), e, "117 Pickfromstation_express  local array list Search filter error might be getting", "Pickfromstation_express   (Activty ) ");
            Log.d("e-57", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Creates an anchored adaptive banner whose width in dp matches the frame. It runs from
     * onCreate, before layout, so frame.getWidth() is normally 0 and the screen width is used
     * instead. Example: 1080 px at density 2.75 gives (int) 392.7, which is 392 dp.
     */
    private void loadBannerAd() {

        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner));
        // Emptying the frame first leaves the new AdView as its only child.
        binding.frame.removeAllViews();
        binding.frame.addView(adView);
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = binding.frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The cast truncates toward zero, so the size never exceeds the available width.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
        // AdRequestFactory builds the request from the view and the computed size.
        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

}
