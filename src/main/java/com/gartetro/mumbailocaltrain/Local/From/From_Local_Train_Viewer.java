/*
 * Screen that lists train schedules departing from one station toward a chosen terminating
 * station. onCreate applies the saved language, reads both stations from the intent, resolves the
 * line and direction through TrainDatabaseHelper and shows the unfiltered schedule. Each tab-like
 * section gets its own listener class. These listeners share this activity's package-visible
 * fields: line, station, filter lists, adapters and binding. Every listener calls updateTabColors
 * and then showTrainList, and showTrainList rebuilds the RecyclerView and scrolls to the next
 * train not yet departed. The bottom-sheet filter stores its selections here, so later queries by
 * type or class reuse the same station filters.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.timetable.adapter.SelectableListAdapter;
import app.timetable.adapter.TrainListAdapter;
import app.binding.SettingsBinding;
import app.train.database.TrainDatabaseHelper;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.lanvotec.RecentDataDbHelper;
import ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class From_Local_Train_Viewer extends AppCompatActivity {
    /**
     * Line identifiers returned by the database helper in onCreate. Every schedule query made by
     * the listeners passes them unchanged.
     */
    String lineName, lineId;
    /**
     * Set by ViewerAdLoadCallback when the interstitial loads, and reset to null when it fails. It
     * stays null until then.
     */
    InterstitialAd interstitialAd;
    /**
     * Distinct station names taken from index 7 and index 8 of the first schedule result. They are
     * the choices offered by the filter sheet.
     */
    ArrayList firstStations = new ArrayList();
    ArrayList secondStations = new ArrayList();
    SelectableListAdapter firstAdapter = null;
    SelectableListAdapter secondAdapter = null;
    /**
     * Per-station flags (Integer 1 means selected) returned by the sheet adapters on apply. They
     * are in the same order as firstStations and secondStations, and an empty list means the sheet
     * opens with nothing marked.
     */
    ArrayList firstSelectedFlags = new ArrayList();
    ArrayList secondSelectedFlags = new ArrayList();
    /**
     * Most recent schedule result from onCreate or from applying the filter sheet. The retry
     * control re-shows it.
     */
    ArrayList resultList;
    String fromStation = "";
    /**
     * Station names chosen in the filter sheet and passed to every schedule query. Empty lists
     * mean no station filter.
     */
    ArrayList firstFilterResult = new ArrayList();
    ArrayList secondFilterResult = new ArrayList();
    SettingsBinding binding;
    /**
     * Position of the first train not yet departed, recomputed by showTrainList and -1 until a
     * match is found.
     */
    int currentTrainIndex = -1;
    AdView adView;

    /**
     * Converts selection flags into station names by position. For example, flags [1,0,1] with
     * stations [A,B,C] gives [A,C]. flags must have at least as many entries as stations, or
     * get(i) throws IndexOutOfBoundsException.
     */
    static ArrayList filterSelected(From_Local_Train_Viewer viewer, ArrayList flags, ArrayList stations) {
        Objects.requireNonNull(viewer);
        System.out.println("XXXXXXXXXXXXX");
        System.out.println(stations);
        System.out.println(flags);
        ArrayList selected = new ArrayList();

        for(int i = 0; i < stations.size(); ++i) {
            if ((Integer)flags.get(i) == 1) {
                selected.add((String)stations.get(i));
            }
        }
        return selected;
    }

    /**
     * Builds an anchored adaptive banner that is sized to the ad container and placed as the
     * container's only child.
     */
    private void loadBannerAd() {
        this.adView = new AdView(this.getApplicationContext());
        this.adView.setAdUnitId(this.getResources().getString(R.string.adaptive_banner_ads_ad_unit_id));
        this.binding.contentFrame.removeAllViews();
        this.binding.contentFrame.addView(this.adView);
        DisplayMetrics metrics = DisplayMetricsHelper.getMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = (float)this.binding.contentFrame.getWidth();
        float adWidthPixels = containerWidth;
        // Before layout, the container width is 0, so the full screen width in pixels is used
        // instead.
        if (containerWidth == 0.0F) {
            adWidthPixels = (float)metrics.widthPixels;
        }

        // The ad size API takes density-independent pixels. For example, 1080 px at density 2.625
        // gives 411 dp after truncation.
        int adWidth = (int)(adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth);
        AdRequest request = AdRequestFactory.createRequest(this.adView, adSize);
        this.adView.loadAd(request);
    }

    /**
     * Sets up the screen in a fixed order: language, layout, intent stations, interstitial load,
     * toolbar, database lookups, first list, listeners and then the banner. Any exception skips
     * the remaining steps and is reported with both station extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Context ctx = getApplicationContext();
            // The config is built before any PreferenceHelper lookup that follows.
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setContext(ctx);
            configBuilder.setFlags(0);
            configBuilder.setPackageName(getPackageName());
            configBuilder.setEnabled(true);
            configBuilder.build();

            // The "lang" preference (default "en") is applied twice: to the application context's
            // resources and to this activity's resources. It also becomes the JVM default locale,
            // which the hh:mm aa formats in showTrainList then use.
            Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);
            Resources res = ctx.getResources();
            config.locale = locale;
            config.setLayoutDirection(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());

            Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
            Resources res1 = this.getResources();
            Locale.setDefault(locale1);
            DisplayMetrics dm = res1.getDisplayMetrics();
            Configuration config1 = res1.getConfiguration();
            config1.locale = locale1;
            config1.setLayoutDirection(locale1);
            res1.updateConfiguration(config1, dm);
            // The binding is inflated only after the locale update, so strings in the layout
            // resolve in the chosen language.
            binding = SettingsBinding.inflate(this.getLayoutInflater());
            setContentView(binding.getRootView());
            Intent intent = this.getIntent();

            // A missing "from_local_station" or "ter_sta" extra leaves a null here, and a missing
            // extras bundle throws into the catch below.
            fromStation = intent.getExtras().getString("from_local_station");
            String terminatingStationID = intent.getExtras().getString("ter_sta");
            this.setSupportActionBar(binding.toolbar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ConfigBuilder configBuilder1 = new ConfigBuilder();
            configBuilder1.setContext(getApplicationContext());
            configBuilder1.setFlags(0);
            configBuilder1.setPackageName(getPackageName());
            configBuilder1.setEnabled(true);
            configBuilder1.build();

            AdRequest adRequest = new AdRequest.Builder().build();
            // The interstitial loads asynchronously. Until ViewerAdLoadCallback stores it,
            // interstitialAd stays null and onBackPressed simply closes the screen.
            InterstitialAd.load(
                    this,
                    this.getResources().getString(R.string.ads_interstitial_id),
                    adRequest,
                    new ViewerAdLoadCallback(this));


            this.binding.toolbar.setBackgroundColor(ContextCompat.
                    getColor(this.getApplicationContext(), R.color.dark_blue));
            this.binding.toolbar.setNavigationOnClickListener(new BackPressClickListener(this));

            // A single helper for the database file "mumbai_local4.db" is created here and shared
            // with every listener below.
            TrainDatabaseHelper filterHelper = new TrainDatabaseHelper(
               getApplicationContext(), "mumbai_local4.db",
                    null, 1);

            // When the "main_C" extra is present, both station values are translated by the helper
            // before any lookup, and every later query uses the translated names.
            if(intent.getExtras().getString("main_C")!= null) {

                fromStation = filterHelper.translateStationName(fromStation);
                terminatingStationID = filterHelper.translateTerminationStation((terminatingStationID));

            }

            RecentDataDbHelper lanvoTecHelper =
                  new RecentDataDbHelper(this.getApplicationContext(),"my_data",null,1);
            // For "hi" and "mr", the title and the saved recent pair use localized names from the
            // helper. The queries themselves still use fromStation and terminatingStationID as
            // they are.
            if(PreferenceHelper.getString("lang", "").equals("hi") ||
                    PreferenceHelper.getString("lang", "").equals("mr")) {
                this.getSupportActionBar().setTitle(filterHelper.getLocalizedStationName(fromStation));

                lanvoTecHelper.saveStations(filterHelper.getLocalizedStationName(fromStation),filterHelper.getLocalizedTerminationName(terminatingStationID));

            }

            else {

                this.getSupportActionBar().setTitle(fromStation);

                lanvoTecHelper.saveStations(fromStation,terminatingStationID);

            }
            // Both line values come from the same station pair, and every later schedule query
            // depends on them.
            lineName = filterHelper.getDirectionIdForTermination
                   (this.fromStation,
                            terminatingStationID);

            lineId = filterHelper.getLineIdForTermination
                    (this.fromStation,
                            terminatingStationID);

            // The first query passes the empty filter lists, so the list starts unfiltered.
            // Indexes 7 and 8 of the result hold the filter sheet's station choices.
            resultList = filterHelper.getTrainSchedules(lineId, lineName,fromStation,firstFilterResult,secondFilterResult);
            this.firstStations = (ArrayList)resultList.get(7);
            this.secondStations = (ArrayList)resultList.get(8);
            // Duplicates are removed in order of first appearance. For example, [A,B,A] becomes
            // [A,B], so each station appears once in the sheet.
            this.firstStations = removeDuplicates(firstStations);
            this.secondStations = removeDuplicates(secondStations);
            // When both lists have a single station, the sheet has nothing to choose between, so
            // section1 is hidden. INVISIBLE keeps its space in the layout, and its listener is
            // still attached.
            if (this.firstStations.size() == 1 && this.secondStations.size() == 1) {
                this.binding.section1.setVisibility(View.INVISIBLE);
            }

            this.binding.section1.setOnClickListener(new FilterSheetClickListener(this, filterHelper));
            // Tab 0 highlights label3, which matches section3: the retry control that re-shows
            // resultList.
            this.updateTabColors(0);
            this.showTrainList(this.resultList);
            this.binding.section3.setOnClickListener(new RetryLoadClickListener(this));
            this.binding.section4.setOnClickListener(new FastTrainClickListener(this, filterHelper));
            this.binding.section6.setOnClickListener(new SlowTrainClickListener(this, filterHelper));
            this.binding.section2.setOnClickListener(new FirstClassClickListener(this, filterHelper));
            this.binding.section5.setOnClickListener(new SecondClassClickListener(this, filterHelper));
            this.binding.section7.setOnClickListener(new ThirdClassClickListener(this, filterHelper));

            // The banner loads last, after setContentView, so contentFrame exists. Its width may
            // still be 0 at this point.
            this.loadBannerAd();

        } catch (Exception e) {
            // The extras are read again here, because the local variables from the try block are
            // out of scope.
            Intent intent1 = this.getIntent();
            String fromStation1 = intent1.getExtras().getString("from_local_station");
            String terminatingStationID1 = intent1.getExtras().getString("ter_sta");
            (new ErrorReporter()).report(this.getApplicationContext(), e, "302 error " + fromStation1 + " terminating_sts" + terminatingStationID1, "From_Local_Train _Viewer (Activity) ");
            Log.d("error 292", String.valueOf(e.getStackTrace()[0].getLineNumber()));
        }
    }

    /**
     * Rebuilds the list for a result whose index 1 holds departure times as English "hh:mm aa"
     * strings. It then scrolls to the first time not earlier than now. For example, at 10:15 AM
     * with times [10:00 AM, 10:20 AM, 10:40 AM], currentTrainIndex becomes 1. Any parse or cast
     * failure skips the adapter update and is reported instead.
     */
    final void showTrainList(ArrayList list) {
        try {
            this.currentTrainIndex = -1;
            // The current time is formatted and parsed back, so now holds only the hour, minutes
            // and AM/PM on the base date, just like each parsed train time.
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            String time = format.format(Calendar.getInstance().getTime());
            Date now = format.parse(time);

            // Find the first train that has not departed yet
            int i;
            for(i = 0; i < ((ArrayList)list.get(1)).size(); ++i) {
                // Each time is read with Locale.ENGLISH and then reformatted and reparsed with the
                // default-locale format. That way both sides of the comparison go through the same
                // pattern.
                time = format.format((new SimpleDateFormat("hh:mm aa", Locale.ENGLISH)).parse((String)((ArrayList)list.get(1)).get(i)));
                // A time equal to now counts as upcoming. The loop still visits every entry, but
                // the == -1 check keeps only the first match.
                if (!now.after(format.parse(time)) && this.currentTrainIndex == -1) {
                    this.currentTrainIndex = i;
                    Log.d("dateee", format.format(Calendar.getInstance().getTime()) + " before " + time);
                }
            }

            this.binding.list.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
            this.binding.list.setAdapter(new TrainListAdapter(this.getApplicationContext(), list));
            this.binding.list.setItemViewCacheSize(100);
            this.binding.list.scrollToPosition(currentTrainIndex);
        } catch (Exception e) {
            // These extras only add detail to the error report. The list keeps whatever adapter it
            // had before.
            Intent intent = this.getIntent();
            String fromStation = intent.getExtras().getString("from_local_station");
            String terminatingStationID = intent.getExtras().getString("ter_sta");
            Log.d("error", String.valueOf(e.getMessage()));
            (new ErrorReporter()).report(this.getApplicationContext(), e, "346 Viewwing Data Error Mayble Data of array list null from  " + fromStation + " terminating_sts" + terminatingStationID, "From_Local_Train _Viewer (Activity) ");
        }

    }

    /**
     * Keeps the first occurrence of each string in its original order, using a linear contains
     * check for each item. Elements must be Strings, or the cast throws ClassCastException.
     */
    private ArrayList removeDuplicates(ArrayList list) {
        ArrayList unique = new ArrayList();
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            if (!unique.contains(item)) {
                unique.add(item);
            }
        }

        return unique;
    }

    /**
     * Highlights one label in white_500 and sets the other five to blue_500. Tabs 0 to 5 map to
     * label3, label4, label6, label2, label5 and label1. Any other value changes no colors.
     */
    public void updateTabColors(int tab) {
        if(tab == 0) {
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label1);
        }

        if(tab == 1) {
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label1);
        }

        if(tab == 2) {
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label1);
        }

        if(tab == 3) {
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label1);
        }

        if(tab == 4) {
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label1);
        }

        if(tab == 5) {
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label3);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label4);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label6);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label2);
            AdRequestFactory.applyTextColor(this, R.color.blue_500, this.binding.label5);
            AdRequestFactory.applyTextColor(this, R.color.white_500, this.binding.label1);
        }

    }

    /**
     * Shows the interstitial when one has loaded. super.onBackPressed runs either way, so the
     * screen always closes on back.
     */
    @Override
    public void onBackPressed() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }

        super.onBackPressed();
    }
}
