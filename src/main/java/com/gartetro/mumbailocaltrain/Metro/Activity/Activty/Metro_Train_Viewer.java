/*
 * Shows the stop-by-stop schedule of one metro train. It applies the saved language, reads the
 * route and train id from the launching intent, loads that train's schedule from the local metro
 * database and lists it in a vertical timeline. A banner ad is placed in a frame sized to the
 * layout, and tapping the content area starts a send intent to report a timetable problem.
 * Exceptions during setup are logged and passed to the error reporter together with the route and
 * train id.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import app.binding.CardRecyclerBinding2;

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

import app.db.MetroDbHelper;
import app.locale.LocaleConfigurations;
import app.trainlist.adapter.TimelineAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import errors.ErrorReporter;
import config.ConfigFactory;
import ads.AdRequestFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Locale;

public class Metro_Train_Viewer extends AppCompatActivity
{
    AdView adView;
    CardRecyclerBinding2 binding;


    /**
     * Creates a new AdView on every call and empties the frame first, so a second call replaces
     * the banner instead of stacking another one.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad));
        binding.frame.removeAllViews();
        binding.frame.addView(adView);

        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        int adWidthPixels = binding.frame.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The adaptive size call expects dp, so pixels are divided by density and truncated; for
        // example 1080 px at density 2.75 gives 392.7, cast to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
        AdRequest adRequest = AdRequestFactory.createRequest(adView, adSize);
        adView.loadAd(adRequest);

    }


    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Context context = getApplicationContext();
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setName(getPackageName());
        configBuilder.setEnabled(true);
        configBuilder.build();
        // The language stored under "lang" (default "en") is applied twice: first to the
        // application context's resources, then to this activity's resources along with
        // Locale.setDefault, so strings resolved through either context use the same language.
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        locale = new Locale(PreferenceHelper.getString("lang", "en"));
        resources = getResources();
        Locale.setDefault(locale);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        // Inflation comes only after the locale update, so layout text resolves in the chosen
        // language; inflating earlier would show the previous locale's strings.
        binding =CardRecyclerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
            Intent intent = getIntent();
            // The route becomes the toolbar title, and the share listener reads the same extra
            // again for its subject line.
            String route = getIntent().getExtras().getString("route");

            getSupportActionBar().setTitle(route);
            String trainID = intent.getExtras().getString("train_id");

            Log.d("train_id",trainID);
            binding.toolbar.setNavigationOnClickListener(new TrainViewerBackListener(this));
            // Opens the "mumbai_local4.db" schedule database at version 1, then asks it for the
            // stops of this train id.
            MetroDbHelper dbHelper = new MetroDbHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
            ArrayList<String[]> arr = dbHelper.getTrainSchedule(trainID);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter takes element 1 before element 0, so the order of the two arrays from
            // getTrainSchedule matters; with fewer than two entries, get throws and the rest of
            // setup jumps to the catch.
            TimelineAdapter timelineAdapter = new TimelineAdapter(getApplicationContext(), arr.get(1), arr.get(0));
            binding.recyclerView.setAdapter(timelineAdapter);
            // The ad and the share action are set up last inside the try, so an earlier failure
            // leaves the screen with neither.
            loadBannerAd();
            binding.content.setOnClickListener(new TrainViewerShareListener(this));
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the log call
            // always gets a message.
            Log.d("error", String.valueOf(e.getMessage()));
            new ErrorReporter().report(getApplicationContext(), e, "118  Metro_Train_Viewer  error route :" + getIntent().getExtras().getString("route") + " " + "train_id:" + getIntent().getExtras().getString("train_id"), "Metro_Train_Viewer  (Activty ) ");
        }
    }

}
