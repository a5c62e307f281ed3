/*
 * Lists the mono trains between two stations and scrolls to the next departure. onCreate applies
 * the stored language, reads the stations, chosen time and query type from the intent, converts
 * Marathi or Hindi station names to the names the database queries use, and loads the matching
 * timetable into a TrainCardAdapter. It then walks the first inner list of times to find the first
 * train after the current clock time, or after the chosen time when one was passed. Both back
 * paths show an interstitial first when interstitialAd holds one, and a banner ad loads last.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import app.binding.TextRecyclerBinding;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;
import app.db2.MonoTrainDatabase;
import errors.ErrorReporter;
import app.locale.LocaleConfigurations;
import ads.AdRequestFactory;
import app.trainlist.TrainCardAdapter;

import com.gartetro.mumbailocaltrain.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Mono_Train_Search extends AppCompatActivity {
    /**
     * Null until assigned; both back paths check it before showing.
     */
    InterstitialAd interstitialAd;
    /**
     * fromStation and toStation hold the names given to the database queries and the adapter;
     * currentTimeText is the reference time as text before it is parsed.
     */
    String fromStation = "", toStation = "",currentTimeText;
    AdView adView;
    /**
     * Empty means no time was chosen and the current clock time is used as the reference.
     */
    String selectedTime = "";
    Date trainTime;
    Date currentTimeDate;
    TextRecyclerBinding binding;
    /**
     * Timetable returned by the database; the inner list at index 0 holds departure times as text
     * such as "02:10 PM" and drives the scroll search.
     */
    ArrayList<ArrayList<String>> trainTimes = new ArrayList();

    /**
     * Creates a fresh AdView, places it alone in binding.frame and requests an adaptive banner
     * whose width in dp is the frame width divided by density. Example: a frame not yet laid out
     * reports 0, so a 1080 px wide screen at density 2.75 is used, giving (int)(1080 / 2.75) = 392
     * dp, the cast rounding down.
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
            // before build(), and the same values are built again inside the try below.
            ConfigBuilder cb = ConfigFactory.create(context, 0);
            cb.setPackageName(getPackageName());
            cb.setDebug(true);
            cb.build();


            Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
            // The helper receives the same locale for all three arguments; locale and layout
            // direction are then set on it again before it is applied to the application
            // resources.
            Configuration appConfig = LocaleConfigurations.createConfiguration(locale, locale, locale);

            Resources appResources = context.getResources();
            appConfig.locale = locale;
            appConfig.setLayoutDirection(locale);
            appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());

            // The activity's own resources get the same locale, so both contexts resolve strings
            // alike before inflation.
            Resources resources = getResources();
            Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
            Locale.setDefault(locale1);
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = locale1;
            conf.setLayoutDirection(locale1);
            resources.updateConfiguration(conf, dm);
            // Setup from inflation onward is guarded; any exception ends it at that step and is
            // reported by the catch at the end.
            try {
                binding = TextRecyclerBinding.inflate(getLayoutInflater());
                View view = binding.getRoot();
                setContentView(view);
                ConfigBuilder cb1 = new ConfigBuilder();
                cb1.setContext(getApplicationContext());
                cb1.setMode(0);
                cb1.setPackageName(getPackageName());
                cb1.setDebug(true);
                cb1.build();

                // Every query below goes through this helper on "mumbai_local4.db", version 1; the
                // same instance is handed to the header and footer listeners.
                MonoTrainDatabase myDbHelper = new MonoTrainDatabase(Mono_Train_Search.this, "mumbai_local4.db", null, 1);



                setSupportActionBar(binding.toolbar);
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

                getSupportActionBar().setDisplayHomeAsUpEnabled(true);


                Intent in = getIntent();
                // The extras "from" and "ter_sta" are required. Any exception from here on ends
                // setup at that point, and the catch below reports it.
                fromStation = in.getExtras().getString("from");
                toStation = in.getExtras().getString("ter_sta");
                getSupportActionBar().setTitle(fromStation.toUpperCase());
                // For Marathi or Hindi the title keeps the local name as passed in, while both
                // stations are converted to their stored names so the queries and adapter match
                // database rows.
                if(PreferenceHelper.getString("lang").equals("mr")||PreferenceHelper.getString("lang").equals("hi")){
                    getSupportActionBar().setTitle(fromStation.toUpperCase());
                    fromStation = myDbHelper.getStationNameByLocalName(fromStation);
                    toStation = myDbHelper.getStationNameByLocalName(toStation);
                }
                // Any non-empty value is later read with the "HH:mm" pattern.
                selectedTime = in.getExtras().getString("time");
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load callback receives this activity; the result arrives asynchronously, so
                // the ad may not be ready when the user first goes back.
                InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest,new InterstitialLoadCallback(this));

                // After showing any loaded ad, this calls the superclass back directly and skips
                // this class's onBackPressed override.
                binding.toolbar.setNavigationOnClickListener(v -> {
                    if (interstitialAd != null) {
                        interstitialAd.show(Mono_Train_Search.this);
                        // Cleared after showing so the field no longer holds an ad that was
                        // already shown.
                        interstitialAd = null;
                    }
                    Mono_Train_Search.super.onBackPressed();
                });
                // Marks the first tab as selected on entry.
                highlightTab(0);

                // Type "2" queries getTrainsBetween and type "1" getTrainsBetweenAlternate, both
                // with "1" as the third argument; any other value leaves trainTimes as the empty
                // list created with the field.
                if(getIntent().getExtras().getString("type").equals("2")){
                    trainTimes = myDbHelper.getTrainsBetween(fromStation,toStation,"1");
                }
                if(getIntent().getExtras().getString("type").equals("1")){
                    trainTimes = myDbHelper.getTrainsBetweenAlternate(fromStation,toStation,"1");
                }


                // The adapter receives a "from + separator + to" label built from the string
                // resource, plus both station names separately.
                TrainCardAdapter adapter = new TrainCardAdapter(trainTimes, fromStation + getResources().getString(R.string.sep)+toStation, toStation, getApplicationContext(),fromStation);

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));

                binding.recyclerView.setAdapter(adapter);
                // Scroll to the first train that leaves after the current or chosen time
                int pos = 0;
                // Train times parse with "hh:mm a" and the reference with a pattern holding no
                // date, so both land on the same base day and before() compares time of day alone.
                // Example: at 14:05:00 with times "01:30 PM" and "02:10 PM", index 0 is not later,
                // index 1 is, so pos becomes 1. If no train is later, pos stays 0 and the list
                // shows from the top.
                for( int i = 0; i < ((ArrayList) trainTimes.get(0)).size(); i++) {
                    SimpleDateFormat timeFormat;
                    SimpleDateFormat displayFormat;

                    // With no chosen time, the clock is formatted and reparsed with "HH:mm:ss",
                    // which strips the date from the current instant.
                    if (selectedTime.equals("")) {
                        timeFormat = new SimpleDateFormat("HH:mm:ss");
                        displayFormat = new SimpleDateFormat("hh:mm a");
                        trainTime = null;
                        try {
                            trainTime = displayFormat.parse((String) ((ArrayList) trainTimes.get(0)).get(i));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ErrorReporter r = new ErrorReporter();
                            r.report(getApplicationContext(),e,"202 Mono_Train_Search parsing error "," Mono_Train_Search  (Activity ) ");
                        }
                        currentTimeText = timeFormat.format(Calendar.getInstance().getTime());
                        currentTimeDate = null;
                        try {
                            currentTimeDate = timeFormat.parse(currentTimeText);
                        } catch (ParseException e) {
                            ErrorReporter r = new ErrorReporter();
                            r.report(getApplicationContext(),e,"206 Mono_Train_Search parsing error "," Mono_Train_Search  (Activity ) ");
                            e.printStackTrace();
                        }
                    } else {
                        // A chosen time is parsed and formatted again with "HH:mm", normalizing it
                        // to two-digit hours and minutes, for example "9:5" to "09:05", before the
                        // final parse.
                        timeFormat = new SimpleDateFormat("HH:mm");
                        displayFormat = new SimpleDateFormat("hh:mm a");
                        trainTime = null;
                        try {
                            trainTime = displayFormat.parse((String) ((ArrayList) trainTimes.get(0)).get(i));
                            currentTimeText = timeFormat.format(timeFormat.parse(selectedTime));
                            currentTimeDate = null;
                        } catch (ParseException e) {
                            ErrorReporter r = new ErrorReporter();
                            r.report(getApplicationContext(),e,"218 Mono_Train_Search parsing error "," Mono_Train_Search  (Activity ) ");
                            e.printStackTrace();
                        }
                        try {
                            currentTimeDate = timeFormat.parse(currentTimeText);
                        } catch (ParseException e) {
                            ErrorReporter r = new ErrorReporter();
                            r.report(getApplicationContext(),e,"223 Mono_Train_Search parsing error "," Mono_Train_Search  (Activity ) ");
                            e.printStackTrace();
                        }
                    }

                    // If a parse above failed, its Date is null and this call throws, which ends
                    // setup in the outer catch.
                    if (currentTimeDate.before(trainTime)) {
                        pos = i;
                        break;
                    }
                }

                // Jumps without animation to the index found above.
                binding.recyclerView.scrollToPosition(pos);
                // Header and footer listeners each receive this activity and the open database
                // helper.
                binding.header.setOnClickListener(new FirstSearchClickListener(Mono_Train_Search.this,myDbHelper));
                binding.footer.setOnClickListener(new SecondSearchClickListener(Mono_Train_Search.this,myDbHelper));
                // Called after setContentView, so binding.frame exists; its width may still be 0
                // here, which loadBannerAd handles by falling back to the screen width.
                loadBannerAd();
            }catch(Exception e){
                ErrorReporter r = new ErrorReporter();
                r.report(getApplicationContext(),e,"Mono_Train_Search setup error "," Mono_Train_Search  (Activity ) ");
                e.printStackTrace();
            }

        }
    /**
     * Colors the two header labels to mark a selected tab: 0 makes the subtitle white and the
     * title the primary text color, 1 reverses them, and any other value changes nothing.
     */
    final void highlightTab(int pos){
        if(pos == 0){
            binding.subtitleView.setTextColor(getResources().getColor(R.color.white));
            binding.titleView.setTextColor(getResources().getColor(R.color.colorPrimaryText));

        }
        if(pos == 1){
            binding.subtitleView.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            binding.titleView.setTextColor(getResources().getColor(R.color.white));

        }
    }


    /**
     * Shows a loaded interstitial if there is one, then performs the default back action; unlike
     * the toolbar path, it leaves the field set.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);


        }
        super.onBackPressed();    }
    }
