/*
 * Activity that shows train results between two stations. onCreate applies the saved language,
 * inflates the screen, starts a banner and an interstitial ad load, and resolves the from and to
 * station names from the intent extras. It then starts RouteLoadTask and attaches the click
 * listeners. The list, index and viewType fields are package-visible so helper classes here, such
 * as TrainViewSelectListener, can read them. toHoursAndMinutes and sortByValue are static helpers,
 * and a back press shows a loaded interstitial first.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import ads.AdRequestFactory;
import app.train.database.TransitDatabase;
import app.train.database.TrainDatabaseHelper;
import app.binding.DetailScreenBinding;
import loading.LoadingHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.lanvotec.RecentDataDbHelper;
import app.schedule.RouteCursor;
import app.schedule.TripSchedule;
import app.schedule.TripScheduler;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrainView extends AppCompatActivity {
    DetailScreenBinding binding;
    /**
     * Built when the activity object is created, before onCreate changes the default locale, so it
     * keeps the earlier locale; HH:mm gives 24-hour times such as 19:30.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    TransitDatabase transitDatabase;
    /**
     * Position in trainList that TrainViewSelectListener renders; an out-of-range value makes its
     * get throw, which that listener catches.
     */
    int selectedIndex = 0;
    int counter = 0;
    LoadingHelper loadingHelper;
    ArrayList<Integer> indexList = new ArrayList<>();
    ArrayList<String[]> stopList = new ArrayList<>();
    ArrayList<String[]> timeList = new ArrayList<>();
    HashMap<Integer, String> stationIndexMap = new HashMap<>();
    // Holds one route object per result; its concrete type depends on viewType.
    ArrayList trainList = new ArrayList<>();
    ArrayList<RouteCursor> tripList = new ArrayList<>();
    ArrayList<TripScheduler> scheduleList = new ArrayList<>();
    ArrayList<TripSchedule> resultList = new ArrayList<>();
    String fromStation = "";
    String toStation = "";
    ArrayList<String> routeList = new ArrayList<>();
    ArrayList<Integer> pendingList = new ArrayList<>();
    // Every route found, then the ones that passed their checks with their kind (0 to 3 changes),
    // segments and labels; segments and routeList hold the ones shown.
    ArrayList<String[]> routeSegments = new ArrayList<>();
    ArrayList candidates = new ArrayList<>();
    ArrayList<Integer> candidateTypes = new ArrayList<>();
    ArrayList<String[]> segmentLists = new ArrayList<>();
    ArrayList<String> labels = new ArrayList<>();
    ArrayList<String[]> segments = new ArrayList<>();
    ArrayList<Integer> durations = new ArrayList<>();
    int startIndex = 0;
    AlertDialog dialog;
    /**
     * -1 means no route type is set; TrainViewSelectListener handles only 0 to 3, so at -1 a click
     * renders nothing.
     */
    int viewType = -1;
    AdView adView;

    /**
     * Null until InterstitialLoadCallback succeeds; that callback sets it back to null on failure.
     */
    InterstitialAd interstitialAd;

    /**
     * Splits a minute count given as text into hours and remaining minutes, as unpadded strings.
     * For example, "135" gives {"2","15"} and "45" gives {"0","45"). Because integer division
     * truncates toward zero, "-75" gives {"-1","-15"}. Unparsable input, including null, gives
     * {"",""}.
     */
    static String[] toHoursAndMinutes(TrainView trainView, String time) {
        String[] result;
        try {
            int hours = Integer.parseInt(time) / 60;
            int min = Integer.parseInt(time) % 60;
            result = new String[]{String.valueOf(hours), String.valueOf(min)};
        } catch (Exception e) {
            result = new String[]{"", ""};
        }

        return result;
    }

    /**
     * Creates a new AdView on each call and replaces whatever frameLayout held, so repeated calls
     * do not stack banners.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.ad_id));
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(adView);

        // Size is computed after the view is attached; called from onCreate before layout,
        // frameLayout's width is still 0, so the screen width is used.
        AdSize adSize = getAdSize();

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {// Determine the width to use for the ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = binding.frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp for the adaptive API, truncating: 1080 px at density 2.75 is
        // 392.7, passed as 392.
        int adWidth = (int) (adWidthPixels / density);

        // Adaptive anchored banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All of onCreate sits in one try. Any failure, for example getExtras() returning null
        // when no extras were sent, goes to ErrorReportRunnable on the UI thread. The screen is
        // left as far as it got.
        try {
            Context context = getBaseContext();
            // The configuration is built before the first PreferenceHelper read; the stored "lang"
            // value, with "en" as the fallback, selects the locale.
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setContext(context);
            configBuilder.setMode(0);
            configBuilder.setPrefsName(getPackageName());
            configBuilder.setUseDefaultSharedPreference(true);
            configBuilder.build();

            String languageToLoad = PreferenceHelper.getString("lang", "en");


            Locale locale = new Locale(languageToLoad);
            // Applies the chosen locale to the base context's resources and makes it the JVM
            // default locale.
            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);

            Resources resources = context.getResources();
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());


            // Applies the same locale to the activity's own resources by changing their current
            // Configuration in place. This runs before the layout is inflated, so the inflated
            // strings use the chosen language.
            String languageToLoadapplication = PreferenceHelper.getString("lang", "en");
            Locale localeapplication = new Locale(languageToLoadapplication);
            Resources resourcesapplication = getResources();
            Locale.setDefault(localeapplication);
            DisplayMetrics dmapplication = resourcesapplication.getDisplayMetrics();
            Configuration confapplication = resourcesapplication.getConfiguration();
            confapplication.locale = localeapplication;
            confapplication.setLayoutDirection(localeapplication);
            resourcesapplication.updateConfiguration(confapplication, dmapplication);


            // The binding must exist before loadBannerAd, which places the banner in
            // binding.frameLayout.
            binding = DetailScreenBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            ConfigBuilder appConfigBuilder = new ConfigBuilder();
            appConfigBuilder.setContext(getApplicationContext());
            appConfigBuilder.setMode(0);
            appConfigBuilder.setPrefsName(getPackageName());
            appConfigBuilder.setUseDefaultSharedPreference(true);
            appConfigBuilder.build();
            loadBannerAd();
            this.routeList = new ArrayList<>();
            this.viewType = -1;
            this.loadingHelper = new LoadingHelper(getApplicationContext(), this);
            this.loadingHelper.show();
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            // The load finishes asynchronously, so a back press before InterstitialLoadCallback
            // runs shows no ad.
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id), interstitialRequest, new InterstitialLoadCallback(this));

            // Opens the same database file as Train_details; here it only translates station
            // names.
            TrainDatabaseHelper stationDatabase = new TrainDatabaseHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
            // For "mr" or "hi", the header texts show the names exactly as passed in, while
            // fromStation and toStation hold the translateStationName results.
            if (PreferenceHelper.getString("lang").equals("mr")) {

                binding.textView1.setText(getIntent().getExtras().getString("from_station"));
                binding.textView3.setText("-" + getIntent().getExtras().getString("to_station"));

                String mrtext1 = getIntent().getExtras().getString("from_station");
                fromStation = stationDatabase.translateStationName(mrtext1);
                String mrtext2 = getIntent().getExtras().getString("to_station");
                toStation = stationDatabase.translateStationName(mrtext2);

            }

            if (PreferenceHelper.getString("lang").equals("hi")) {

                binding.textView1.setText(getIntent().getExtras().getString("from_station"));
                binding.textView3.setText("-" + getIntent().getExtras().getString("to_station"));

                String hitext1 = getIntent().getExtras().getString("from_station");
                fromStation = stationDatabase.translateStationName(hitext1);
                String hitext2 = getIntent().getExtras().getString("to_station");
                toStation = stationDatabase.translateStationName(hitext2);

            }

            // An empty stored value counts as English, and both fields take the extras as they
            // are. Any other language leaves fromStation and toStation as "" and the headers
            // unset.
            if ((PreferenceHelper.getString("lang", "").equals("en")) || (PreferenceHelper.getString("lang", "").equals(""))) {
                fromStation = getIntent().getExtras().getString("from_station");
                toStation = getIntent().getExtras().getString("to_station");
                binding.textView1.setText(fromStation);
                binding.textView3.setText("-" + toStation);

            }

            getIntent().getExtras().getString("time");


            new RecentDataDbHelper(this, "my_data", null, 1);
            // Started only after the station names are resolved above; the task receives this
            // activity and an empty argument array.
            new RouteLoadTask(this).execute(new String[0]);


            // While viewType is still -1, TrainViewSelectListener matches no branch, so a tap on
            // linearLayout2 changes nothing.
            binding.linearLayout2.setOnClickListener(new TrainViewSelectListener(this));
            binding.textView4.setOnClickListener(new OpenDialogClickListener(this));

            binding.linearLayout3.setOnClickListener(new SelectClickListener(this));
            binding.linearLayout4.setOnClickListener(new ActionClickListener(this));

        } catch (Exception ex) {
            runOnUiThread(new ErrorReportRunnable(this, ex));
            Log.d("error131", String.valueOf(ex.getStackTrace()[0].getLineNumber()));

        }
    }


    /**
     * Returns a new LinkedHashMap whose iteration order follows the entries sorted by
     * EntryValueComparator; the input map itself is not reordered. Collections.sort is stable, so
     * entries the comparator treats as equal keep the order the input HashMap iterated them in.
     */
    public static HashMap sortByValue(HashMap hm) {
        List list = new LinkedList(hm.entrySet());
        Collections.sort(list, new EntryValueComparator());
        HashMap temp = new LinkedHashMap();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            temp.put(entry.getKey(), entry.getValue());
        }

        return temp;
    }


    /**
     * The ad is shown without waiting for it to close; super.onBackPressed runs right after.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
