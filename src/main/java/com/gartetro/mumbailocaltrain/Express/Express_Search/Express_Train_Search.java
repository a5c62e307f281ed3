/*
 * Finds express trains between two stations passed in the launching Intent. onCreate applies the
 * lang preference as the locale, inflates the toolbar layout and starts an interstitial load. It
 * then saves the station pair in the recent-search database and fetches trains from Express.db,
 * first translating the station names when lang is mr or hi. Without a time, filterByDay keeps
 * only trains that run on today's weekday and posts them to the UI thread in a
 * SearchResultsRunnable. With a time, the work goes to SearchQueryRunnable on a new thread. Any
 * exception during setup is sent to ErrorReporter and a no-data Snackbar is shown.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.AdRequestFactory;
import app.binding.ToolbarRecyclerBinding3;
import errors.ErrorReporter;
import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.lanvotec.RecentExpressDbHelper;
import stationdb.StationDatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Express_Train_Search extends AppCompatActivity {

    /**
     * Raw list of per-train rows, each itself an ArrayList; filterByDay reads the run-days value
     * at index 9.
     */
    ArrayList trainList;
    StationDatabaseHelper database;
    /**
     * Null until an interstitial is stored here; onBackPressed checks it before showing.
     */
    InterstitialAd interstitialAd ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();

        ConfigBuilder builder2 = ConfigFactory.create(context, 0);
        builder2.setPackageName(getPackageName());
        builder2.setEnabled(true);
        builder2.build();

        // An unset lang preference falls back to English. The locale is applied to the application
        // context's resources here, and again to the activity's resources and as the JVM default
        // below.
        Locale locale = new Locale(PreferenceHelper.getPreferenceOrDefault("lang","en"));
        android.content.res.Configuration conf = LocaleConfigurations.createConfiguration(locale,locale,locale);

        android.content.res.Resources res = context.getResources();
        conf.locale = locale;
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());

        DisplayMetrics displayMetrics;
        Locale turkish = new Locale(PreferenceHelper.getPreferenceOrDefault("lang","en"));

        Resources resources = getResources();
        Locale.setDefault(turkish);
        displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = turkish;
        configuration.setLayoutDirection(turkish);
        resources.updateConfiguration(configuration, displayMetrics);


        try {

            binding = ToolbarRecyclerBinding3.inflate(getLayoutInflater());
            setContentView(binding.getRootView());
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.search_results));

            ConfigBuilder builder = new ConfigBuilder();
            builder.setContext(getApplicationContext());
            builder.setMode(0);
            builder.setPackageName(getPackageName());
            builder.setEnabled(true);
            builder.build();
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.yellow2));
            binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
            AdRequest adRequest = new AdRequest.Builder().build();
            String id = getResources().getString(R.string.admod_interstitial_id);
            InterstitialAd.load(this,id, adRequest, new InterstitialLoadCallback(this));


            Intent intent = getIntent();
            // The from_station, to_station and time extras are read from the Intent; a missing
            // extras bundle throws here and lands in the catch block.
            String from_station = intent.getExtras().getString("from_station");
            String to_station = intent.getExtras().getString("to_station");
            String current_time = intent.getExtras().getString("time");
            database = new StationDatabaseHelper(getApplicationContext(), "Express.db", null, 1);
            RecentExpressDbHelper recentExpressDbHelper = new RecentExpressDbHelper(getApplicationContext(),"my_expres_recent",null,1);
            recentExpressDbHelper.saveStations(from_station,to_station);

            // For en the names are looked up as given, and each string id from getStationId is
            // parsed to an int.
            if( PreferenceHelper.getPreference("lang").equals("en") ) {
                trainList = database.getTrainsBetween(Integer.parseInt(database.getStationId(from_station)), Integer.parseInt(database.getStationId(to_station)));
            }
            if( PreferenceHelper.getPreference("lang").equals("mr") ) {
                // For mr and hi each incoming name is first passed through translateStationName;
                // the result replaces from_station and to_station before the id lookup.
                from_station = database.translateStationName(from_station);
                to_station = database.translateStationName(to_station);
                trainList = database.getTrainsBetween(Integer.parseInt(database.getStationId(from_station)), Integer.parseInt(database.getStationId(to_station)));
            }
            if( PreferenceHelper.getPreference("lang").equals("hi") ) {
                from_station = database.translateStationName(from_station);
                to_station = database.translateStationName(to_station);
                trainList = database.getTrainsBetween(Integer.parseInt(database.getStationId(from_station)), Integer.parseInt(database.getStationId(to_station)));
            }
            // When lang is none of en, mr or hi, no lookup runs and trainList is still null, so
            // this call throws and control goes to the catch block.
            if(trainList.isEmpty()){
                Log.d("no data","not data");
                Snackbar.make(binding.getRootView(), getResources().getString(R.string.No_data), Snackbar.LENGTH_LONG).show();
            }
            else {
                // An empty time string filters by today's weekday on this thread. Any other value
                // is handed to SearchQueryRunnable on a background thread.
                if( current_time.equals("") ){
                    Date currentTime = Calendar.getInstance().getTime();
                    // The English locale fixes the weekday output to Mon through Sun, the exact
                    // strings filterByDay compares against, whatever the app language.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("E", new Locale("en"));
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MMM", new Locale("en"));

                    String today = dateFormat.format(currentTime);
                    filterByDay(today);
                    Log.d("xxxxxxxxxxxxxxxxxxxxxe",current_time);
                }
                else{
                    new Thread(new SearchQueryRunnable(this,current_time)).start();
                    Log.d("xxxxxxxxxxxxxxxxxxxxxf",current_time);
                }

            }


            // BANNER AD
            loadBannerAd();
        } catch (Exception e) {
            String className = "Express_Train_Search ";
            String class2 = "Express_Train_Search   (Activty ) ";

            int line = 268;
            int Lineno = line;
            Context context_MAIN = getApplicationContext();
            Exception e2 = e;
            new ErrorReporter().report(context_MAIN,e2,Lineno+" "+className,class2);
            Log.d("error 128",String.valueOf(e.getMessage()));
            Snackbar.make(binding.getRootView(), getResources().getString(R.string.No_data), Snackbar.LENGTH_LONG).show();
        }

    }


    @Override
    public void onBackPressed() {
        // The interstitial is shown only when one was stored; back navigation happens in either
        // case because super.onBackPressed runs afterwards.
        if(interstitialAd !=null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();

    }


    AdView adView;

    ToolbarRecyclerBinding3 binding;

    /**
     * Called at the end of onCreate, before the first layout pass, when the header container still
     * reports a width of 0, so the screen-width fallback decides the size.
     */
    private void loadBannerAd()
    {

        adView = new AdView( getApplicationContext() );
        adView.setAdUnitId(getResources().getString(R.string.admod_banner_id));
        binding.headerContainer.removeAllViews();
        binding.headerContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = binding.headerContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by density and truncated to whole dp; 1440 px at density 3.5 gives
        // 411.4, so 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.createAdRequest(adView,adSize);

        adView.loadAd(adRequest);

    }



    /**
     * Keeps the trains whose run-days value includes filter_day, an English weekday abbreviation,
     * and posts the kept rows to the UI thread in a SearchResultsRunnable. The value at index 9 is
     * a decimal integer. Its 7-digit binary form, read from the left, is checked against Monday
     * through Sunday.
     */
    final void filterByDay(String filter_day) {
        try {
            Log.d("current_dat",filter_day);
            ArrayList arrayList = new ArrayList();
            for( int xx = 0 ; xx < trainList.size() ; xx++){
                String Days = null;
                // Rows with a null or blank run-days value are skipped and never kept.
                if( ( (ArrayList) trainList.get(xx) ).get(9) != null ) {
                    Days = (String) ( (ArrayList) trainList.get(xx) ).get(9);

                    if( Days != null && Days.trim().isEmpty()) {
                        continue;
                    }
                    else {
                        // A value of 65 gives 1000001 and matches Mon and Sun; 5 gives 101, which
                        // is padded below to 0000101 and matches Fri and Sun.
                        String binaryStr = Integer.toBinaryString(Integer.parseInt(Days));
                        // Values needing more than seven binary digits, 128 and above or any
                        // negative number, are skipped. A non-numeric string throws and ends the
                        // whole filter in the catch block.
                        if (binaryStr.trim().length() <= 7) {
                            int count = binaryStr.trim().length();
                            if (count < 7) {
                                int toadd = 7 - count;
                                String padding = "";
                                for (int i = 0; i < toadd; i++) {
                                    padding += "0";
                                }
                                binaryStr = padding + binaryStr;
                            }
                            // Each check below pairs one index with one weekday abbreviation,
                            // index 0 with Mon through index 6 with Sun.
                            String[] days_array = binaryStr.split("");
                            // Only one weekday can equal filter_day, so each train is added at
                            // most once.
                            if (days_array[0].equals("1") && filter_day.equals("Mon")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[1].equals("1") && filter_day.equals("Tue")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[2].equals("1") && filter_day.equals("Wed")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[3].equals("1") && filter_day.equals("Thu")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[4].equals("1") && filter_day.equals("Fri")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[5].equals("1") && filter_day.equals("Sat")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                            if (days_array[6].equals("1") && filter_day.equals("Sun")) {
                                arrayList.add((ArrayList) trainList.get(xx));
                            }
                        }
                    }

                }
            }
            // runOnUiThread runs the update at once when already on the UI thread, as on the
            // onCreate path, and posts it otherwise.
            runOnUiThread(new SearchResultsRunnable(this,arrayList));
        }
        catch (Exception e){
            // On failure no results runnable is posted; the error goes to ErrorReporter and the
            // first stack frame's line number is logged.
            String className = "Express_Train_Search filtering day";
            String class2 = "Express_Train_Search   (Activty ) ";

            int line = 431;
            int Lineno = line;
            Context context = getApplicationContext();
            Exception e2 = e;
            new ErrorReporter().report(context,e2,Lineno+" "+className,class2);
            Log.d("error 128",String.valueOf( e.getStackTrace()[0].getLineNumber() ));
        }
    }


}
