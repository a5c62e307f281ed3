package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import app.binding.SearchRecyclerBinding;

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

import stationdb.StationDatabaseHelper;
import config.ConfigFactory;
import ads.AdRequestFactory;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import adapter.SearchResultAdapter;
import app.locale.LocaleConfigurations;

/**
 * Lists every train from Express.db and narrows the list to the typed text through
 * SearchTextWatcher.
 */
public class Train_Search_Schedule extends AppCompatActivity {

    SearchRecyclerBinding binding;
    /**
     * Stays null when the initial station list is empty. A later updateSearchResults call then
     * throws inside its try and is reported.
     */
    SearchResultAdapter searchResultAdapter;
    AdView adView;


    // this method responsible for updating the result after the user enters the text
    static void updateSearchResults(Train_Search_Schedule schedule, ArrayList<ArrayList<String>> searchResult) {

        // Callers pass a non-empty outer list. When its first inner list is empty, the displayed
        // items stay as they were.
        if(searchResult.get(0).size()!=0) {

            try {
                // Getting the search result to adapter
                schedule.searchResultAdapter.setItems(searchResult);
                schedule.searchResultAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                ErrorReporter reporter = new ErrorReporter();
                reporter.report(schedule.getApplicationContext(), e, "145 Train_Search_Schedule error  ", " Train_Search_Schedule  " +
                        "(Activity ) ");
                Log.e("error", String.valueOf(e.getMessage()));
            }
        }
    }


    // This method is responsible for loading the banner ad on the screen
    // before loading this method calculates the size of the adview
    // and after calculation creates a ad request and then load that ad
    private void loadBannerAd() {

        // Creating the banner view
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        binding.container.removeAllViews();
        binding.container.addView(adView);

        // Calculating the dimensions of the screen
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.density;
        // getWidth() is 0 while onCreate runs, because the container is not laid out yet, so the
        // screen width is used. For example, 1440 px at density 3.5 gives 411 dp after the int
        // cast.
        float ad_width_pixel = binding.container.getWidth();

        // If the pixels calculated one are zero then making it the width of the mobile screen
        if(ad_width_pixel ==0.0f)
            ad_width_pixel = displayMetrics.widthPixels;

        // Finding the calculated DP and AdSize
        float ad_Width_DP = ad_width_pixel/widthPixels;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),(int) ad_Width_DP);

        // making the ad request and loading the ad
        AdRequest adRequest = AdRequestFactory.create(adView,adSize);
        adView.loadAd(adRequest);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applying SetLocale method to application
        Context context = getApplicationContext();
        // Same two-step locale setup as the other screens: application resources first, then this
        // activity's resources. "en" is used when no language is saved.
        ConfigBuilder builder = ConfigFactory.create(context, 0);
        builder.setPackageName(getPackageName());
        builder.setDebugEnabled(true);
        builder.build();

        // Getting the locale information from preference helper
        Locale locale = new Locale(PreferenceHelper.getString("lang","en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale) ;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Updating the locale of the application
        Locale s = new Locale(PreferenceHelper.getString("lang","en"));
        Resources res = getResources();
        // Process-wide default; other screens and formatting follow it too.
        Locale.setDefault(s);
        android.content.res.Configuration config = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        config.locale = s;
        config.setLayoutDirection(s);
        res.updateConfiguration(config,displayMetrics);

        // Assigning the layout to the view
        binding = SearchRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A failure anywhere below is reported and shows the same message as an empty station
        // list.
        try{
            // Assigning the toolbar
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.search_for_train));

            // Changing the background color of toolbar
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

            // Assigning the back arrow listener
            binding.toolbar.setNavigationOnClickListener((new SearchBackClickListener(this)));

            // Accessing the database
            StationDatabaseHelper db = new StationDatabaseHelper(getApplicationContext(), "Express" +
                    ".db", null, 1);

            // getting all the trains
            ArrayList<ArrayList<String>> schedule_data = db.getAllTrains();

            // Updating the recycler view with all the available stations
            if (schedule_data.get(0) == null || schedule_data.get(0).size() == 0 || schedule_data.get(0).get(0) == null) {
                // The first row is empty or null, so no adapter is created and searchResultAdapter
                // stays null. An empty outer list throws on get(0) and reaches the catch, which
                // shows this message too.
                Snackbar.make(binding.getRoot(), getResources().getString(R.string.internet_conn), Snackbar.LENGTH_LONG).show();
            } else {

                // Passing the data to adapter and showing it on the recycler view
                searchResultAdapter = new SearchResultAdapter(schedule_data, getApplicationContext(), this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.recyclerView.setAdapter(searchResultAdapter);

            }

            // clearing the search input box.
            binding.imageView.setOnClickListener(new ClearSearchListener(this));


            // Listener which is responsible for detecting the search input change
            binding.searchField.addTextChangedListener(new SearchTextWatcher(this,db));

            // loading the initial ad
            loadBannerAd();

        }catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            ErrorReporter reporter = new ErrorReporter();
            reporter.report(getApplicationContext(), e, "128 Train_Search_Schedule error  ", " Train_Search_Schedule " +
                    " (Activity ) ");
            // Same message as the empty-list case, so both failure paths look alike to the user.
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.internet_conn), Snackbar.LENGTH_LONG).show();
        }
    }
}
