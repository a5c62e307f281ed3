/*
 * Shows the stop-by-stop timeline of one express trip. It applies the lang preference as the
 * locale and inflates the card layout. It then reads the trip and station extras, loads the trip
 * details from Express.db and finds where the departure and arrival stations sit in the trip's
 * station list. All of this goes to ExpressTimelineAdapter; the screen then scrolls toward the
 * departure stop and loads a banner. Exceptions inside the try are sent to ErrorReporter and
 * logged.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdRequestFactory;
import app.binding.CardToolbarBinding;
import errors.ErrorReporter;
import config.ConfigFactory;
import app.express.ui.ExpressTimelineAdapter;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import stationdb.StationDatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

public class Express_Train_Viewer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();

        ConfigBuilder builder2 = ConfigFactory.create(context, 0);
        builder2.setPackageName(getPackageName());
        builder2.setEnabled(true);
        builder2.build();

        // Same locale setup as the search screen: English by default, applied to the application
        // and activity resources and set as the JVM default.
        Locale locale = new Locale(PreferenceHelper.getPreferenceOrDefault("lang","en"));
        Configuration conf = LocaleConfigurations.createConfiguration(locale,locale,locale);

        Resources res = context.getResources();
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

        // Inflation and action bar setup come before the try, so an exception there is not passed
        // to ErrorReporter.
        binding = CardToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.yellow2));
            binding.toolbar.setNavigationOnClickListener(new ViewerBackClickListener(this));
            StationDatabaseHelper db = new StationDatabaseHelper(getApplicationContext(), "Express.db", null, 1);
            // The extras read are trip_id, train_number, name, src and dst; src and dst are
            // compared as-is with the names in the trip's station list.
            String trip_id = getIntent().getExtras().getString("trip_id");
            String trip_number = getIntent().getExtras().getString("train_number");
            String train_name = getIntent().getExtras().getString("name");
            String dep = getIntent().getExtras().getString("src");
            String arr = getIntent().getExtras().getString("dst");

            // The title joins the train_no and dialog_no strings and the train number directly,
            // with no added spacing.
            getSupportActionBar().setTitle(getResources().getString(R.string.train_no) + getResources().getString(R.string.dialog_no) + trip_number);

            // Index 2 of the returned list holds the trip's station names, which are searched
            // below for the departure and arrival positions.
            ArrayList arrayList_real = db.getTripDetails(trip_id);
            binding.dateLayout.setOnClickListener(new EmailShareClickListener(this, dep, arr));

            // Positions default to 0 when the station is not part of the trip
            int source_position = 0;
            // The first match wins; for stations [A, B, C] and dep B the source position is 1.
            for(int i = 0 ; i < ((ArrayList)arrayList_real.get(2)).size() ; i++){
                if(dep.equals(((ArrayList)arrayList_real.get(2)).get(i))){
                    source_position = i;
                    break;
                }
            }
            int destination_position = 0;
            for(int i = 0 ; i < ((ArrayList)arrayList_real.get(2)).size() ; i++){
                if(arr.equals(((ArrayList)arrayList_real.get(2)).get(i))){
                    destination_position = i;
                    break;
                }
            }

            // The adapter gets the raw trip details, both names, both numeric station ids parsed
            // from getStationId, and both positions.
            ExpressTimelineAdapter timelineAdapter = new ExpressTimelineAdapter(arrayList_real ,dep,arr, Integer.parseInt(db.getStationId(dep)),Integer.parseInt(db.getStationId(arr)),getApplicationContext(),source_position,destination_position);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(timelineAdapter);
            // Up to 100 off-screen row views are kept in the cache, so scrolling back over the
            // timeline reuses them without rebinding.
            binding.recyclerView.setItemViewCacheSize(100);
            // The scroll target is five rows past the departure stop; for source position 3,
            // scrolling aims at row 8.
            binding.recyclerView.smoothScrollToPosition(source_position+5);
            // BANNER AD
            loadBannerAd();
        } catch (Exception e) {
            String className = "Express_Train_Viewer ";
            String class2 = "Express_Train_Viewer   (Activty ) ";

            int line = 142;
            int Lineno = line;
            Context context_MAIN = getApplicationContext();
            Exception e2 = e;
            new ErrorReporter().report(context_MAIN,e2,Lineno+" "+className,class2);
            Log.d("error",String.valueOf(e.getMessage()));
        }

    }

    AdView adView;

    CardToolbarBinding binding;

    /**
     * Same adaptive banner sizing as the search screen: the container width, or the screen width
     * while the container is still unmeasured, divided by density.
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

        // For a 720 px fallback at density 2.0 this gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.createAdRequest(adView,adSize);

        adView.loadAd(adRequest);

    }

}
