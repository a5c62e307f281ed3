/*
 * Activity that shows one train's timetable. onCreate applies the saved language, inflates the
 * screen and titles the toolbar from the train's details. It then loads the stop times and the
 * terminating stations for its boardings into a TimelineExpandableAdapter on the expandable list.
 * Toolbar navigation, panel taps and child clicks go to TrainDetailsBackListener,
 * TrainDetailsShareListener and StationClickListener. A loading indicator covers the database work
 * and is dismissed on success or failure; the banner ad loads only on success.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import ads.AdRequestFactory;
import app.train.database.TrainDatabaseHelper;
import app.binding.ExpandableListBinding;
import errors.ErrorReporter;
import loading.LoadingHelper;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.timetable.adapter.TimelineExpandableAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

public class Train_details extends AppCompatActivity {

    ExpandableListBinding binding;
    Toolbar toolbar;

    LoadingHelper loadingHelper;

    AdView adView;

    /**
     * Read from the "train_number" intent extra; the key for every database lookup below.
     */
    String trainNumber;
    TrainDatabaseHelper database;


    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.ad_id));
        binding.container.removeAllViews();
        binding.container.addView(adView);

        AdSize adSize = getAdSize();

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {// Determine the width to use for the ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = binding.container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels to dp, truncated: 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Adaptive anchored banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale setup and inflation run before the try, so exceptions from them are not
        // handled in this method.
        Context context = this.getApplicationContext();
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setContext(context);
        configBuilder.setMode(0);
        configBuilder.setPrefsName(getPackageName());
        configBuilder.setUseDefaultSharedPreference(true);
        configBuilder.build();
        String languageToLoad = PreferenceHelper.getString("lang", "en");
        Locale locale = new Locale(languageToLoad);
        Resources resources = context.getResources();
        Configuration config = LocaleConfigurations.createConfiguration(locale, locale, locale);
        config.locale = locale;
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());


        // Applies the same language to the activity's own resources in place, before inflation, so
        // the layout's strings use it.
        String languageToLoadapplication = PreferenceHelper.getString("lang", "en");
        Locale localeapplication = new Locale(languageToLoadapplication);
        Resources resourcesapplication = getResources();
        Locale.setDefault(localeapplication);
        DisplayMetrics dmapplication = resourcesapplication.getDisplayMetrics();
        Configuration confapplication = resourcesapplication.getConfiguration();
        confapplication.locale = localeapplication;
        confapplication.setLayoutDirection(localeapplication);
        resourcesapplication.updateConfiguration(confapplication, dmapplication);
        binding = ExpandableListBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            ConfigBuilder appConfigBuilder = new ConfigBuilder();
            appConfigBuilder.setContext(getApplicationContext());
            appConfigBuilder.setMode(0);
            appConfigBuilder.setPrefsName(getPackageName());
            appConfigBuilder.setUseDefaultSharedPreference(true);
            appConfigBuilder.build();
            toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            // Opens the same database file that TrainView uses.
            database=new TrainDatabaseHelper(getApplicationContext(),"mumbai_local4.db",null,1);
            trainNumber=getIntent().getExtras().getString("train_number");
            String[] trainDetails=database.getTrainDetails(trainNumber);
            // The title is element 1, then element 0 in parentheses, so {"A","B"} gives "B (A)";
            // an array with fewer than two elements throws into the catch.
            String trainNumberString=trainDetails[1]+" ("+trainDetails[0]+")";
            String trainNameString=trainDetails[1];
           getSupportActionBar().setTitle(trainNumberString);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new TrainDetailsBackListener(this));
            // Shown after the toolbar is set up, and dismissed once the adapter is attached or in
            // the catch if anything in between fails.
            loadingHelper = new LoadingHelper(this,this);
            loadingHelper.show();

            binding.panel.setOnClickListener(new TrainDetailsShareListener(this));

            // Entries of the first stop-time array, with single quotes removed ("'X'" becomes
            // "X"), form stationList. An empty result makes get(0) throw, which the catch reports.
            ArrayList<String[]> stoppageList=database.getTrainStopTimes(trainNumber);
            ArrayList<String> stationList=new ArrayList<>();
            for (int i=0;i<stoppageList.get(0).length;i++){
                stationList.add(stoppageList.get(0)[i].replace("'",""));
            }
            ArrayList<String> terminatingList=database.getTerminatingStationsForBoardings(stationList);

            // Both dividers are cleared, so the list draws no separators between groups or
            // children.
            binding.expandableList.setChildDivider(null);
            binding.expandableList.setDivider(null);

            TimelineExpandableAdapter adapter=new TimelineExpandableAdapter(this.getApplicationContext(),stoppageList,terminatingList);

            binding.expandableList.setAdapter(adapter);
            loadingHelper.dismiss();


            // The listener receives the same terminatingList the adapter shows, plus the cleaned
            // station names.
            binding.expandableList.setOnChildClickListener(new StationClickListener(this,terminatingList,stationList));
            // Runs only after everything above succeeds; after a failure the catch skips it and
            // the container stays empty.
            loadBannerAd();


        } catch (Exception ex) {
            // loadingHelper is still null if the failure came before it was created.
            if (loadingHelper != null) {
                loadingHelper.dismiss();
            }
            // The report message includes the raw train_number extra, which is null when the extra
            // is absent.
            new ErrorReporter().report(this.getApplicationContext(), ex, "164 Train_Detailes(Train view in local ) array list = error might be getting train_number:" + this.getIntent().getStringExtra("train_number"), "Train_detailes Local  (Activty ) ");

        }
    }
}
