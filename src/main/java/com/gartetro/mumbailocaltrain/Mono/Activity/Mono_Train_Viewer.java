/*
 * Shows the schedule returned for one mono train id as a vertical list through a TimelineAdapter.
 * onCreate inflates the binding first, then builds the config and applies the language stored
 * under "lang" to the application and activity resources before setting the content view. It reads
 * the station name and train id from the intent, sets a title in the chosen language, loads the
 * schedule from the database and finally requests a banner ad. Any exception is reported together
 * with the station and train id.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import app.binding.CardListBinding;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.db2.MonoTrainDatabase;
import errors.ErrorReporter;
import ads.AdRequestFactory;
import app.trainlist.TimelineAdapter;

import com.gartetro.mumbailocaltrain.R;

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
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.Locale;

public class Mono_Train_Viewer extends AppCompatActivity {
    /**
     * Replaced by a new instance on each banner load; the frame holds only the newest one.
     */
    AdView adView;

    CardListBinding binding;

    /**
     * Adds a new AdView as the only child of binding.frame and loads an adaptive banner whose
     * width in dp is the frame width divided by density, using the screen width while the frame
     * still measures 0; for example 720 px at density 2.0 gives 360 dp.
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

            // Created before the try, so the binding is non-null even when later setup fails.
            binding = CardListBinding.inflate(getLayoutInflater());

             try {




                 Context context = getApplicationContext();

                 ConfigBuilder cb = new ConfigBuilder();

                 cb.setContext(context);
                 cb.setMode(0);
                 cb.setPackageName(getPackageName());
                 cb.setDebug(true);
                 cb.build();


                 // The stored language, "en" when unset, goes to the application resources here
                 // and to the activity resources below, both before setContentView.
                 Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
                 Configuration config = new Configuration();
                 config.setLocale(locale);
                 config.setLayoutDirection(locale);
                 Locale.setDefault(locale);

                 Resources appResources = context.getResources();
                 config.locale = locale;
                 config.setLayoutDirection(locale);
                 appResources.updateConfiguration(config, appResources.getDisplayMetrics());


                 Resources resources = getResources();
                 Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
                 Locale.setDefault(locale1);
                 DisplayMetrics dm = resources.getDisplayMetrics();
                 Configuration conf = resources.getConfiguration();
                 conf.locale = locale1;
                 conf.setLayoutDirection(locale1);
                 resources.updateConfiguration(conf, dm);



                 setContentView(binding.getRoot());
                 binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                 // Taps on the content area go to a FeedbackClickListener that receives this
                 // activity.
                 binding.content.setOnClickListener(new FeedbackClickListener(this));


                 setSupportActionBar(binding.toolbar);

                 getSupportActionBar().setDisplayHomeAsUpEnabled(true);


                 // getExtras() must return a bundle; "from_metro_station" feeds the title and
                 // "train_id" the schedule query.
                 Intent in = getIntent();
                 String fromStation = in.getExtras().getString("from_metro_station");
                 ConfigBuilder cb1 = new ConfigBuilder();
                 cb1.setContext(getApplicationContext());
                 cb1.setMode(0);
                 cb1.setPackageName(getPackageName());
                 cb1.setDebug(true);
                 cb1.build();
                  MonoTrainDatabase myDbHelper = new MonoTrainDatabase(getApplicationContext(), "mumbai_local4.db", null, 1);

                 String trainnumber = in.getExtras().getString("train_id");

                 // Up navigation only finishes the activity, with no interstitial step.
                 binding.toolbar.setNavigationOnClickListener(v -> finish());
                 // English shows the station upper-cased, Hindi or Marathi show the localized name
                 // from the database, and any other stored language leaves the default title.
                 if(PreferenceHelper.getString("lang").equals("en")){
                     getSupportActionBar().setTitle(fromStation.toUpperCase());
                 }
                 if(PreferenceHelper.getString("lang").equals("hi")||PreferenceHelper.getString("lang").equals("mr")){
                     getSupportActionBar().setTitle(myDbHelper.getLocalizedStationName(fromStation));
                 }

                 // The list from getTrainSchedule is passed to the adapter unchanged.
                 ArrayList data = myDbHelper.getTrainSchedule(trainnumber);
                 binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                TimelineAdapter adapter = new TimelineAdapter(getApplicationContext(),data);

                binding.recyclerView.setAdapter( adapter);

                 loadBannerAd();
             }catch (Exception e){
                 // The extras are read again here so the report carries the station and train id
                 // that were being shown.
                 Intent in = getIntent();
                 String fromStation = in.getExtras().getString("from_metro_station");
                 String trainnumber = in.getExtras().getString("train_id");
                 ErrorReporter r = new ErrorReporter();
                 r.report(getApplicationContext(),e,"135 pIckfromStationpassmono parsing error from:"+fromStation+" train_id"+trainnumber," pIckfromStationpassmono  (Activity ) ");
                 // Logs the line number of the top stack frame where the exception arose.
                 Log.d("error",String.valueOf(e.getStackTrace()[0].getLineNumber()));
             }
    }
}
