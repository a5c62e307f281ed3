/*
 * Lets the user search the trains stored in Express.db. onCreate applies the saved language the
 * same way as the viewer, lists every train through a TrainAdapter and attaches a
 * SearchTextWatcher that shares the database helper. updateResults takes a new result set and
 * swaps it into that adapter in place. Spot_train_home opens this screen for a result with request
 * code 1.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import app.binding.ListScreenBinding;
import app.schedule2.TrainAdapter;

import ads.AdRequestFactory;
import stationdb.StationDatabaseHelper;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;
import config.ConfigFactory;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

public class Train_Search_Spot_Train extends AppCompatActivity {


    /**
     * Created only when the first load finds data; updateResults depends on it.
     */
    TrainAdapter adapter;
    ListScreenBinding binding;
    AdView adView;

    /**
     * Same adaptive banner sizing as the viewer: the frame's width in dp, or the screen width
     * while the frame still measures 0.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_load_timetable));
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(adView);
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.density;
        float adWidth = (float) binding.frameLayout.getWidth();


        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }

        int adWidthPixel = (int) (adWidth / widthPixels);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthPixel);
        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Context applicationContext = getApplicationContext();
        // 0 is the same starting value that the viewer passes as INITIAL_STATE.
        ConfigBuilder configBuilder = ConfigFactory.create(applicationContext, 0);

        configBuilder.setName(getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();
        // The language comes from the "lang" preference, "en" by default, and is applied before
        // inflating so the layout and toolbar title resolve in it.
        Locale new_locale1 = new Locale(PreferenceHelper.getString("lang", "en"));

        Configuration new_configuration = LocaleConfigurations.createConfiguration(new_locale1, new_locale1, new_locale1);
        Resources resources = applicationContext.getResources();

        new_configuration.locale = new_locale1;
        new_configuration.setLayoutDirection(new_locale1);
        resources.updateConfiguration(new_configuration, resources.getDisplayMetrics());

        Locale mylocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources resources1 = getResources();
        // The default locale is JVM-wide, so later default-locale formatting elsewhere in the app
        // also uses this language.
        Locale.setDefault(mylocale);
        Configuration config = resources1.getConfiguration();
        DisplayMetrics dm = resources1.getDisplayMetrics();
        config.locale = mylocale;
        config.setLayoutDirection(mylocale);
        resources1.updateConfiguration(config, dm);

        binding = ListScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        try {

            setSupportActionBar(binding.toolbar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(getResources().getString(R.string.search_train_hint));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            binding.toolbar.setNavigationOnClickListener(new BackButtonListener(Train_Search_Spot_Train.this));
            binding.imageView.setOnClickListener(new ClearSearchListener(Train_Search_Spot_Train.this));


            StationDatabaseHelper helper = new StationDatabaseHelper(getApplicationContext(), "Express.db", null, 1);
            ArrayList<ArrayList<String>> data = helper.getAllTrains();


            // Requires the first inner list to exist, be non-empty and start with a non-null
            // value. An empty outer list makes get(0) throw, and the catch then shows the same
            // no-data snackbar.
            if (data.get(0) != null && (data.get(0).size() != 0) && (data.get(0).get(0) != null)) {

                adapter = new TrainAdapter(data, getApplicationContext(), Train_Search_Spot_Train.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.recyclerView.setAdapter(adapter);
            } else {
                Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_station_data_available), Snackbar.LENGTH_LONG).show();
            }

            // The watcher gets the helper opened above rather than a new one.
            binding.editText.addTextChangedListener(new SearchTextWatcher(Train_Search_Spot_Train.this, helper));
            // The banner loads only if nothing above threw.
            loadBannerAd();


        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "127 Train_Search_Spot_Train error  ", " Train_Search_Spot_Train  (Activity ) ");
            Log.d("error", String.valueOf(e.getMessage()));
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_station_data_available), Snackbar.LENGTH_LONG).show();

        }


    }


    /**
     * Swaps in the new data and redraws the list. A result whose first list is empty is ignored,
     * so the previous list stays on screen. If adapter was never created, the exception is
     * reported and the screen is unchanged.
     */
    static void updateResults(Train_Search_Spot_Train activity, ArrayList<ArrayList<String>> data) {

        if (data.get(0).size() != 0) {
            try {
                activity.adapter.setData(data);
                activity.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                new ErrorReporter().report(activity.getApplicationContext(), e, "145 Train_Search_Spot_Train error  ", " Train_Search_Spot_Train  (Activity ) ");
                Log.e("error", String.valueOf(e.getMessage()));

            }
        }
    }

}
