package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import app.binding.CardRecyclerToolbarBinding;

import android.content.Context;
import android.content.Intent;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

import stationdb.StationDatabaseHelper;
import config.ConfigFactory;
import ads.AdRequestFactory;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import adapter.TrainDataAdapter;
import app.locale.LocaleConfigurations;

/**
 * Shows the stops of one trip, read from Express.db by the "trip_id" extra. Going back shows the
 * interstitial first when one has loaded.
 */
public class Train_Data_Viewer_Schedule_Train extends AppCompatActivity {
    CardRecyclerToolbarBinding binding;

    /**
     * Set only by InterstitialLoadCallback. It stays null until a load succeeds and goes back to
     * null after a failed load, so every use must check it.
     */
    InterstitialAd interstitialAd;
    AdView adView;

    /*
        This method is responsible for loading banner
        before loading it calculates the dimensions of the ad
    */
    private void loadBannerAd() {

        // Creating the banner view
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        // Removing old banner and adding the new one
        binding.container.removeAllViews();
        // Called from onCreate, the container has not been laid out yet, so its width reads 0 and
        // the full screen width is used. For example, 1080 px at density 2.75 gives 392 dp after
        // the int cast.
        binding.container.addView(adView);

        // Getting the display metrics
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());

        // Getting the screen density
        float widthPixels = displayMetrics.density;

        // Calculating the adWidth according to the pixels
        float ad_width_pixel = binding.container.getWidth();

        // If the ad_width_pixel is zero assigning to it the
        // width pixels of the screen
        if(ad_width_pixel ==0.0f)
            ad_width_pixel = displayMetrics.widthPixels;

        // Calculating the final ad_width_Dp
        float ad_Width_DP = ad_width_pixel/widthPixels;

        // Getting the Ad AdSize for the banner
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),(int) ad_Width_DP);

        // Creating an ad request
        AdRequest adRequest = AdRequestFactory.create(adView,adSize);

        // Loading that ad request
        adView.loadAd(adRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applying the locale to the page
        Context context = getApplicationContext();
        // The language saved under "lang" is applied twice: first to the application context's
        // resources, then to this activity's resources. With nothing saved, "en" is used.
        ConfigBuilder builder = ConfigFactory.create(context, 0);
        builder.setPackageName(getPackageName());
        builder.setDebugEnabled(true);
        builder.build();

        // Getting the locale data from shared prefs
        Locale locale = new Locale(PreferenceHelper.getString("lang","en"));

        // Updating the locale
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale) ;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Updating the locale of the application
        Locale s = new Locale(PreferenceHelper.getString("lang","en"));
        Resources res = getResources();
        // setDefault changes the default for the whole process, so formatting in every screen
        // follows it, not just this one.
        Locale.setDefault(s);
        android.content.res.Configuration config = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        config.locale = s;
        config.setLayoutDirection(s);
        res.updateConfiguration(config,displayMetrics);

        // Replacing the content
        setContentView(R.layout.card_recycler_search);

        // Assigning the layout
        binding = CardRecyclerToolbarBinding.inflate(getLayoutInflater());
        // This replaces the card_recycler_search layout set just above. All views are reached
        // through this binding.
        setContentView(binding.getRoot());

        // Setting the toolbar
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // From here on, any failure is logged and reported, and the rest of the steps are skipped.
        // That includes missing extras and an empty query result.
        try {

            // Coloring the toolbar section with white color
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

            // Setting the back arrow click listener
            binding.toolbar.setNavigationOnClickListener((new BackClickListener(this)));

            // Accessing the database
            StationDatabaseHelper db = new StationDatabaseHelper(getApplicationContext(), "Express" +
                    ".db", null, 1);

            // initially loading the ad request
            AdRequest adRequest1 = new AdRequest.Builder().build();

            // Loading that ad and show when back arrow is pressed
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest1, new InterstitialLoadCallback(this));

            // Getting the extra information from activity
            Intent intent = getIntent();
            // getExtras() returns null when the intent carries no extras. The exception that
            // follows lands in the catch below, before any listener is attached.
            Bundle b = intent.getExtras();
            String tripID = b.getString("trip_id");

            // Setting the title for the page
            getSupportActionBar().setTitle(getResources().getString(R.string.par1) +
                    getResources().getString(R.string.train_detail) + tripID);

            // Setting the text panel click listener
            binding.contentPanel.setOnClickListener(new EmailShareListener(this));
            // This query runs synchronously on the main thread before the list is shown.
            ArrayList<ArrayList<String>> schedule_data = db.getSchedulesByTripId(tripID);

            TrainDataAdapter trainDataAdapter = new TrainDataAdapter(schedule_data, getApplicationContext());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyclerView.setAdapter(trainDataAdapter);

            // Loading the Banner Ad
            loadBannerAd();


        } catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            ErrorReporter reporter = new ErrorReporter();

            reporter.report(getApplicationContext(), e, "154 Train_Data_Viewer_Schedule_Train  error   ", " " +
                    "Train_Data_Viewer_Schedule_Train" +
                    "  (Activity ) ");

        }

    }


    // Showing the loaded ad when back pressed
    @Override
    public void onBackPressed() {
        // The field is still null if the load has not finished or has failed. Back then just
        // closes the screen.
        if(interstitialAd!=null)
            interstitialAd.show(this);
        // The activity finishes right after show() and does not wait for the ad to close.
        super.onBackPressed();
    }


}
