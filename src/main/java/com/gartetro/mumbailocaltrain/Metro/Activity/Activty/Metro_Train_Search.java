/*
 * Activity that lists metro trains between two stations and scrolls to the next departure.
 * onCreate applies the stored language, reads the from_station, to_station, type, line_id and time
 * extras, queries MetroDbHelper and passes the result to populateTrainList. For Marathi or Hindi
 * the station names are first converted to database names. Type "1" queries a schedule summary and
 * type "2" queries train details. populateTrainList binds TrainCardAdapter and chooses a scroll
 * position by comparing the time strings in results.get(1). Failures show the nosearch snackbar or
 * go to ErrorReporter, and a loaded interstitial is shown on back.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import com.gartetro.mumbailocaltrain.R;

import app.binding.ListBinding;
import app.db.MetroDbHelper;
import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.trainlist.adapter.TrainCardAdapter;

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
import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Metro_Train_Search extends AppCompatActivity {
    InterstitialAd interstitialAd;
/**
 * results holds what the database helper returns; populateTrainList reads element 1 as a list of
 * departure times in "hh:mm a" form.
 */
ListBinding binding;ArrayList results;AdView adView;
    /**
     * Builds an anchored adaptive banner whose dp width is the container width divided by the
     * density. For example, 720 px at density 2.0 gives 360 dp.
     */
    private void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        adView = new AdView( getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(adView);

        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());

        float density = outMetrics.density;

        float adWidthPixels = binding.contentFrame.getWidth();

// If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( getApplicationContext(), adWidth);

        // The banner size is set on the AdView before loadAd, because the request itself carries
        // no size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context appContext = getApplicationContext();


        ConfigBuilder builder = ConfigFactory.create(appContext,0);
        builder.setName(getPackageName());
        builder.setEnabled(true);
        builder.build();

        Locale locale = new Locale( PreferenceHelper .getOrDefault("lang", "en"));
        Configuration cfg = LocaleConfigurations.createConfiguration(locale,locale,locale);
        Resources res = appContext.getResources();
        cfg.locale = locale;
        cfg.setLayoutDirection(locale);
        res.updateConfiguration(cfg, res.getDisplayMetrics());


        Locale locale_cb = new Locale( PreferenceHelper.getOrDefault("lang", "en"));
        Resources resources = getResources();
        Locale.setDefault(locale_cb);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale_cb;
        configuration.setLayoutDirection(locale_cb);
        resources.updateConfiguration(configuration, displayMetrics);


        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigBuilder builder2 = new ConfigBuilder();
        builder2.setContext(getApplicationContext());
        builder2.setMode(0);
        builder2.setName(getPackageName());
        builder2.setEnabled(true);
        builder2.build();

        try {
            setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitial loads asynchronously with TrainSearchAdLoadCallback; onBackPressed
        // shows interstitialAd only once it is non-null.
        InterstitialAd.load(
                this, getResources().getString(R.string.Interstitial), adRequest, new TrainSearchAdLoadCallback(this));


        binding.toolbar.setNavigationOnClickListener(new TrainSearchBackListener(this));
            // Starting from an empty list means that if no language branch runs, no query is made
            // and populateTrainList is never called.
            results= new ArrayList();



            final Intent i = getIntent();
            String _f = i.getExtras().getString("from_station") ;
            String _t = i.getExtras().getString("to_station") ;
            // A helper is opened on mumbai_local4.db, version 1, each time the activity is
            // created.
            MetroDbHelper dbHelper = new MetroDbHelper( this,  "mumbai_local4.db", null,1);
            // Station names in Marathi or Hindi are mapped to the database names first
            if( PreferenceHelper.get("lang").equals("mr") || PreferenceHelper.get("lang").equals("hi")) {

               // The title is set before the names are converted, so it shows the station in the
               // user's language.
               getSupportActionBar().setTitle(_f);
                // For type "1" the destination goes through getTerminatingStationByLocalName,
                // while the origin goes through getStationNameByLocalName.
                if (getIntent().getExtras().getString("type").equals("1")) {
                      _f = dbHelper.getStationNameByLocalName(_f);
                      _t = dbHelper.getTerminatingStationByLocalName(_t);
                    String dir = dbHelper.getDirectionBetween(_f, _t);
                    // The summary query uses only the line, the direction and the origin; the
                    // destination is passed on to the adapter for display.
                    results = dbHelper.getTrainScheduleSummary(getIntent().getExtras().getString("line_id"), dir,_f);
                    populateTrainList(_t,_f, getIntent().getStringExtra("time"),results);

                }
                // The type checks are independent ifs, so a type other than "1" or "2" leaves the
                // list unbound without an error.
                if (getIntent().getExtras().getString("type").equals("2")) {
                      _f = dbHelper.getStationNameByLocalName(_f);
                      _t = dbHelper.getStationNameByLocalName(_t);
                    String dir = dbHelper.getDirection(_f, _t);
                    // Train details are queried with both the origin and the destination, after
                    // both have been converted with the same lookup.
                    results = dbHelper.getTrainDetails(getIntent().getExtras().getString("line_id"), dir,_f, _t);
                    populateTrainList(_t,_f,getIntent().getStringExtra("time"),results);
                }
            }
            // In English the names from the intent are used as given. A language other than en, mr
            // or hi runs neither branch.
            if( PreferenceHelper.get("lang").equals("en")) {

                getSupportActionBar().setTitle(_f);
                if (getIntent().getExtras().getString("type").equals("1")) {
                    String dir = dbHelper.getDirectionBetween(_f, _t);
                    results = dbHelper.getTrainScheduleSummary(getIntent().getExtras().getString("line_id"), dir,_f);
                    populateTrainList(_t,_f, getIntent().getStringExtra("time"),results)  ;

                }
                if (getIntent().getExtras().getString("type").equals("2")) {
                    String dir = dbHelper.getDirection(_f, _t);
                    results = dbHelper.getTrainDetails(getIntent().getExtras().getString("line_id"), dir,_f, _t);
                    populateTrainList(_t,_f, getIntent().getStringExtra("time"),results);
                }
            }

            // The banner loads after the list and is skipped when any step above throws.
            loadBannerAd();
        } catch (Exception e) {
            Log.d("error 159",String.valueOf(e.getMessage()));
            final Intent i = getIntent();
            String _f = i.getExtras().getString("from_station") ;
            String _t = i.getExtras().getString("to_station") ;
            // The user sees the nosearch message, and the report includes the type and both
            // station names for diagnosis.
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.nosearch), 0).show();
          new  ErrorReporter().report(getApplicationContext(),e,"213  Metro_Tr ain_Search  error type :" + getIntent().getExtras().getString("type")+ " from:"+ _f + " to:"+ _t ,
                  "Metro_Train_Search   (Activty ) "  );

        }

    }


    /**
     * Binds results to the list and scrolls to the first departure strictly later than a reference
     * time. The reference is the current clock when time is empty, otherwise the given "HH:mm"
     * value. Empty results show the nosearch snackbar instead; any exception is reported together
     * with the time.
     */
    private void populateTrainList(String _t,String _f,String time,ArrayList results) {
        try {
     if (!results.isEmpty()) {

                TrainCardAdapter adapter = new TrainCardAdapter(results,_t,_f,getApplication());

                  binding.list.setLayoutManager(new LinearLayoutManager(getApplication()));

       // Clearing the adapter first drops any earlier binding before the new adapter is set.
       binding.list.setAdapter(null);
           binding.list.setAdapter(adapter);
                // Scroll to the first train after the current time, or after the given time
                if (time.equals("")) {
                    // position stays 0 when no departure is later than now, for example after the
                    // last train, so the list then shows from the top.
                    int position = 0;
                    for (int k = 0; k < ((ArrayList<String>) results.get(1)).size(); k++) {

                                   DateFormat df = new SimpleDateFormat("HH:mm:ss") ;
                        // The departure is parsed with an English locale, so AM and PM still parse
                        // after the default locale has been changed to the user's language.
                        Date date2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(((ArrayList<String>) results.get(1)).get(k));

                        // Formatting the current time and parsing it back drops the date, so both
                        // values fall on the same base day and are compared by time of day only.
                        // For example, at 14:05:00 the entry "02:10 PM" parses to 14:10 and is
                        // chosen.
                        String ss = df.format(Calendar.getInstance().getTime());
                        Date date3 = ( df.parse(ss));
                        Log.d("cd", String.valueOf(ss));
                        Log.d("dd", ((ArrayList<String>) results.get(1)).get(k));
                        // The comparison is strict, so a train at exactly the reference second is
                        // skipped in favour of the next one.
                        if (date3.before(date2)) {
                            position = k;
                            break;
                        }
                    }
                    binding.list.scrollToPosition(position);
                } else {
                    int position = 0;
                    for (int k = 0; k < ((ArrayList<String>) results.get(1)).size(); k++) {

                        DateFormat df = new SimpleDateFormat("HH:mm");
                        Date date22 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(((ArrayList<String>) results.get(1)).get(k));

                        // Formatting and reparsing normalizes the given time; for example, "9:30"
                        // becomes 09:30, and the entry "09:45 AM" would then be the first one
                        // picked.
                        String ss = df.format(df.parse(time));

                        Date date2 = ( df.parse(ss));
                        Log.d("cd", String.valueOf(ss));
                        Log.d("dd", ((ArrayList<String>) results.get(1)).get(k));
                        if (date2.before(date22)) {
                            position = k;
                            break;
                        }
                    }
                    binding.list.scrollToPosition(position);
                }
            } else {Snackbar.make(binding.getRoot(), getResources().getString(R.string.nosearch), 0).show();
            }
        } catch (Exception e) {
        new  ErrorReporter().report(getApplicationContext(),e,"300  Metro_Train_Search  set_data error type :" + getIntent().getExtras().getString("type")+ " from:"+ _f + " to:"+ _t+ " time :" + time,
                "Metro_Train_Search   (Activty ) "  );

        }
    }

    /**
     * Shows the interstitial only if it has loaded, then continues back navigation without waiting
     * for the ad.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }


}
