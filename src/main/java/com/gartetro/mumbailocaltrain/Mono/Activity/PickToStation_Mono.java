/*
 * Lets the user pick a mono station from a filterable list. onCreate applies the saved language,
 * then fills two parallel lists (names and codes) from database queries. It then wires up the
 * back, clear and filter listeners and finally requests an adaptive banner ad. The listener
 * classes read and write this activity's package-private fields directly, so those field names and
 * the alignment of the lists are shared contracts.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import app.binding.ToolbarImageRecyclerEditBinding;
import app.db2.MonoTrainDatabase;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;
import config.ConfigFactory;
import app.trainlist.StationResultAdapter;

import com.gartetro.mumbailocaltrain.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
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

public class PickToStation_Mono extends AppCompatActivity {
    /**
     * The view binding; the listeners reach editText and recyclerView through it.
     */
    ToolbarImageRecyclerEditBinding binding;

    /**
     * Station names in query order; the filter watcher reads them by position.
     */
    ArrayList stationNames;
    /**
     * Reused buffer that the filter watcher clears, refills and passes to the adapter.
     */
    ArrayList filteredNames;
    /**
     * Codes aligned index by index with stationNames; the watcher treats stationCodes.get(i) as
     * belonging to stationNames.get(i).
     */
    ArrayList stationCodes;
    StationResultAdapter stationAdapter;

    /**
     * Builds the banner for this screen. It puts a new AdView in the container, works out the
     * width in density-independent pixels and requests an anchored adaptive banner of that width.
     */
    private void loadBannerAd() {

        AdView adView = new AdView(getApplicationContext());
        String adUnitId = getResources().getString(R.string.banner_ad_id);
        adView.setAdUnitId(adUnitId);
        // Removing the existing children first means a repeated call does not stack several
        // banners.
        binding.container.removeAllViews();
        binding.container.addView(adView);

        DisplayMetrics display = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float density = display.density;
        float adWidthPixels = (float) binding.container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = display.widthPixels;
        }

        // Pixels are divided by density to get dp. For example, 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Context context = this.getApplicationContext();
        ConfigBuilder builder = ConfigFactory.create(context, 0);
        builder.setPackageName(this.getPackageName());
        builder.setEnabled(true);
        builder.build();
        // Apply the saved language to the application resources, then to this activity's resources
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));

        Configuration config = LocaleConfigurations.createConfiguration(locale,locale,locale);
        Resources res = context.getResources();
        // config.locale is set in addition to what createConfiguration received, and the layout
        // direction follows the locale, so right-to-left languages mirror the layout.
        config.locale = locale;
        config.setLayoutDirection(locale);

        res.updateConfiguration(config, res.getDisplayMetrics());
        Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources res1 = this.getResources();

        // Locale.setDefault changes the process-wide default, so later code that formats or parses
        // without an explicit Locale uses the saved language.
        Locale.setDefault(locale1);
        DisplayMetrics dm = res1.getDisplayMetrics();

        Configuration conf = res1.getConfiguration();
        conf.locale = locale1;
        conf.setLayoutDirection(locale1);
        // This activity's resources are updated before inflation, so strings and layouts loaded
        // afterwards use the saved language.
        res1.updateConfiguration(conf, dm);

        binding = ToolbarImageRecyclerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every step from the toolbar through the ad sits in one try. An exception at any step is
        // reported and logged, the steps after it are skipped, and the screen is left partly set
        // up.
        try {
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purple_200));

            // The field takes plain text and capitalises the first letter of each sentence.
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            getSupportActionBar().setTitle(getResources().getString(R.string.choose_a_standing_station));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The database helper lives only inside onCreate; only the lists copied out of it are
            // kept.
            MonoTrainDatabase monoTrainDatabase = new MonoTrainDatabase(this, "mumbai_local4.db", null, 1);

            ArrayList stationsList = monoTrainDatabase.getAllStations();
            binding.toolbar.setNavigationOnClickListener(new PickToBackClickListener(this));

            // Element 0 of getStationNamesAndIds is cast to String[], and its entries are copied
            // one by one into stationCodes.
            String[] stationsCodes = (String[]) monoTrainDatabase.getStationNamesAndIds().get(0);
            stationCodes = new ArrayList();
            for (int i = 0; i < stationsCodes.length; i++) {
                stationCodes.add(stationsCodes[i]);
            }
            filteredNames = new ArrayList();
            binding.image.setOnClickListener(new PickToClearClickListener(this));
            // The watcher reads stationNames, stationCodes and filteredNames only when the text
            // changes, so all three must be filled before the user types. stationNames is assigned
            // a few lines below.
            binding.editText.addTextChangedListener(new PickToFilterWatcher(this));

            // Element 0 of getAllStations holds the names, also as a String[].
            String[] topStationNamesList = (String[]) stationsList.get(0);
            // Adding all station names to ArrayList
            stationNames = new ArrayList();
            for (int i = 0; i < topStationNamesList.length; i++) {
                stationNames.add(topStationNamesList[i]);
            }

            // The adapter starts with the full name list; the filter watcher later swaps in
            // filteredNames through setItems.
            stationAdapter = new StationResultAdapter(this, stationNames, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(stationAdapter);
            // The banner is requested last, after the list is in place.
            loadBannerAd();
        } catch (Exception e) {
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(getApplicationContext(), e, "114 PicktoStstion_mono error ", " PicktoStstion_mono  (Activity ) ");
            Log.d("e-57", String.valueOf(e.getMessage()));
        }


    }
}
