/*
 * Presents a searchable list of mono stations. onCreate builds the config and applies the stored
 * language before inflating the search screen, then loads two station lists from the database: the
 * names shown through a StationListAdapter and a second list from getStationNamesAndIds. A text
 * watcher, a clear-button listener and the adapter each receive this activity. A banner ad is
 * requested once the list is set up, and setup errors are reported and logged.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import app.binding.SearchScreenBinding;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;
import app.db2.MonoTrainDatabase;
import errors.ErrorReporter;
import app.locale.LocaleConfigurations;
import ads.AdRequestFactory;
import app.trainlist.StationListAdapter;

import com.gartetro.mumbailocaltrain.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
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

import java.util.ArrayList;
import java.util.Locale;

public class PickFromStation_Mono extends AppCompatActivity{
    /**
     * Station names copied from the first element of getAllStations; this is the list handed to
     * the adapter.
     */
    ArrayList stations;
    /**
     * Entries copied, in array order, from the first element of getStationNamesAndIds.
     */
    ArrayList allStations;
    /**
     * Set to an empty list in onCreate, before the text watcher is attached.
     */
    ArrayList filteredStations;

    SearchScreenBinding binding;
    StationListAdapter stationAdapter;

    AdView adView;

    /**
     * Replaces whatever binding.frame holds with a new AdView and loads an adaptive banner whose
     * width in dp is the frame width divided by density, using the screen width while the frame
     * still measures 0; for example 1080 px at density 3.0 gives 360 dp.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // In this case, we also need to make sure to remove any views that may have been previously
        // added to the FrameLayout
        binding.frame.removeAllViews();
        binding.frame.addView(adView);
// Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = binding.frame.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize =  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        Context context = getApplicationContext();

        // ConfigFactory supplies the context and mode 0; package name and debug flag are set
        // before build().
        ConfigBuilder cb = ConfigFactory.create(context, 0);
        cb.setPackageName(getPackageName());
        cb.setDebug(true);
        cb.build();


        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        // The helper receives the same locale for all three arguments; locale and layout direction
        // are then set on it again before it is applied to the application resources.
        Configuration appConfig = LocaleConfigurations.createConfiguration(locale, locale, locale);

        Resources appResources = context.getResources();
        appConfig.locale = locale;
        appConfig.setLayoutDirection(locale);
        appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());

        // The activity's own resources get the same locale, so both contexts resolve strings
        // alike.
        Resources resources = getResources();
        Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
        Locale.setDefault(locale1);
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale1;
        conf.setLayoutDirection(locale1);
        resources.updateConfiguration(conf, dm);

        // Inflated after both resource updates, so the layout loads its text in the chosen
        // language.
        binding = SearchScreenBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Setup after setContentView is guarded; a failure leaves the inflated layout on screen
        // without list data and is reported below.
        try {
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            // Single-line text input that capitalizes the first letter of each sentence.
            binding.searchField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            binding.imageView.setOnClickListener(new PickFromClearClickListener(PickFromStation_Mono.this));
            getSupportActionBar().setTitle(getResources().getString(R.string.search_hint));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            MonoTrainDatabase myDbHelper = new MonoTrainDatabase(PickFromStation_Mono.this, "mumbai_local4.db", null, 1);
            ArrayList stationRows = myDbHelper.getAllStations();

            // The toolbar up arrow takes the same path as the system back button.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // Created before addTextChangedListener, so the list exists once the watcher starts
            // receiving text.
            filteredStations = new ArrayList();

            binding.searchField.addTextChangedListener(new PickFromFilterWatcher(PickFromStation_Mono.this));
            // Only the first element is used and it must be a String[], or the cast throws and
            // setup stops in the catch; its entries are copied one by one into a new list.
            String[] str = (String[]) stationRows.get(0);
            stations = new ArrayList();
            for (int i = 0; i < str.length; i++) {
                stations.add(str[i]);
            }

            ArrayList stationList = myDbHelper.getStationNamesAndIds();
            String[] spstr = (String[]) stationList.get(0);
            allStations = new ArrayList();
            for (int i = 0; i < spstr.length; i++) {
                allStations.add(spstr[i]);
            }
            // The adapter receives the display list and this activity.
            stationAdapter = new StationListAdapter(PickFromStation_Mono.this, stations, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(stationAdapter);
loadBannerAd();
        }catch (Exception e){
            ErrorReporter r = new ErrorReporter();
            r.report(getApplicationContext(),e,"120 PickFromStstion_mono  error "," PickFromStstion_mono  (Activity ) ");
            // String.valueOf guards the log call against a null message.
            Log.d("e-57",String.valueOf(e.getMessage()));
        }

    }
}
