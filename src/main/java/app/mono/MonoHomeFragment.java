/*
 * Builds the monorail search screen. onCreateView opens the station database and fills the fields
 * with station names, labels and per-station destination rows. It then shows the saved recent
 * searches, wires the search box, logo, layout, group-expand and child-click listeners, and last
 * loads a banner ad. The fields are package-visible because the listener classes get them through
 * the fragment reference, and StationChildClickListener reads selectedGroup to pick the full or
 * the filtered lists. onResume rebuilds the recent list each time the fragment returns.
 */
package app.mono;

import app.binding.SearchFormBinding;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import app.db2.MonoTrainDatabase;
import app.list.PairListAdapter;
import app.lanvotec.MonoLanvoTec;
import errors.ErrorReporter;
import expandable.ExpandableAdapter;
import ads.AdRequestFactory;

public class MonoHomeFragment extends Fragment {

    ExpandableAdapter stationAdapter;
    SearchFormBinding binding;
    MonoTrainDatabase dbHelper;
    ArrayList<String> fromStations;
    /**
     * Child rows for the expandable groups, read by groupPosition and childPosition in the
     * child-click listener; filled only by populateStations.
     */
    ArrayList<String[]> terminalStations;
    ArrayList<String> stationLabels;
    /**
     * Filtered counterparts of fromStations and terminalStations, used by the child-click listener
     * instead of the full lists whenever selectedGroup is not -1.
     */
    ArrayList<String> fromStationsFiltered;
    ArrayList<String[]> terminalStationsFiltered;
    AdView adView;
    int selectedGroup =-1; // -1 while the full station lists are shown

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds one destination row per station from the row count of mono_station. Tracing N=3: the
     * loop adds c, cl, cl, d (i=0 adds two rows because 0 < N-1), then the final insert puts
     * {terminus[1]} at index 2, giving five rows. With N=1 it yields {terminus[1]}, c, d.
     */
    private void populateStations() {
        String[] destinations = new String[2];
        destinations[0] = dbHelper.getTerminatingStations()[1];
        destinations[1] = getResources().getString(R.string.other);

        String[] destinations_c = new String[2];
        destinations_c[0] = dbHelper.getTerminatingStations()[0];
        destinations_c[1] = getResources().getString(R.string.other);

        // The same three array instances are added to many rows, so changing one element changes
        // every row that shares that array.
        String[] destinations_cl = new String[3];
        destinations_cl[0] = dbHelper.getTerminatingStations()[0];
        destinations_cl[1] = dbHelper.getTerminatingStations()[1];
        destinations_cl[2] = getResources().getString(R.string.other);

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the row count is used, which is why the cursor is closed before the loop.
        Cursor cursor = db.rawQuery("Select * From mono_station", null);
        cursor.moveToFirst();

        int fromStationCount = cursor.getCount();
        cursor.close();
        for (int i = 0; i < fromStationCount; i++) {
            if (i == 0) terminalStations.add(destinations_c);
            if (i < fromStationCount - 1) terminalStations.add(destinations_cl);
            if (i == fromStationCount - 1) terminalStations.add(destinations);
        }

        terminalStations.add(fromStationCount - 1, new String[]{dbHelper.getTerminatingStations()[1]});
    }

    private void loadBannerAd() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ads));

        // Clearing first means repeated calls leave exactly one AdView in the container.
        binding.headerContainer.removeAllViews();
        binding.headerContainer.addView(adView);

        // Measured after the AdView is attached, and based on the container's width.
        AdSize adSize = getAdSize();

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(
                requireActivity().getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = binding.headerContainer.getWidth();

        // The container reports 0 before its first layout pass, so the full screen width is used
        // then.
        if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;

        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchFormBinding.inflate(getLayoutInflater());
        try {
            dbHelper = new MonoTrainDatabase(getContext(), "mumbai_local4.db", null, 1);

            // Initialize arrays
            fromStationsFiltered       = new ArrayList<>();
            terminalStationsFiltered   = new ArrayList<>();
            terminalStations           = new ArrayList<>();
            fromStations               = new ArrayList<>();
            stationLabels              = new ArrayList<>();

            // Load station data
            String[] stationName = (String[]) dbHelper.getAllStations().get(0);
            String[] stationLabel = (String[]) dbHelper.getStationNamesAndIds().get(0);

            // stationLabel must have at least as many entries as stationName; otherwise the index
            // throws and setup falls into the catch below.
            for (String s : stationName) fromStations.add(s);
            for (int i = 0; i < stationName.length; i++) stationLabels.add(stationLabel[i]);

            // Populate recent stations
            MonoLanvoTec monoLanvoTec = new MonoLanvoTec(getContext(), "my_data_mono", null, 1);
            ArrayList<String[]> recentStations = monoLanvoTec.getMonoStations();
            // This adapter is passed "2" and the one in onResume gets "1"; onResume runs after
            // onCreateView, so it replaces this one.
            PairListAdapter recentListAdapter = new PairListAdapter(getActivity(), recentStations, "2");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setReverseLayout(false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(recentListAdapter);

            // Populate main search data
            populateStations();

            // Search watcher
            binding.searchInput.addTextChangedListener(new StationFilterWatcher(this));

            binding.logoImage.setOnClickListener(new ClearSearchListener(this));

            // Layout listener on the root view
            binding.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

            // Expandable list setup
            stationAdapter = new ExpandableAdapter(getContext(), fromStations, terminalStations);
            binding.searchInput.setText("");
            binding.expandableList.setAdapter(stationAdapter);

            // Expand group listener
            binding.expandableList.setOnGroupExpandListener(new GroupExpandListener(this));

            // Child click listener
            binding.expandableList.setOnChildClickListener(new StationChildClickListener(this));

            // Load banner ad
            loadBannerAd();

        } catch (Exception e) {
            // Any failure during setup is reported and logged, and the view is still returned,
            // possibly only partly wired.
            new ErrorReporter().report(getContext(), e, "260 MOno_home parsing error time clicklistner might be  ", " MOno_home  (fragment ) ");
            Log.d("error", String.valueOf(e.getMessage()));
        }

        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the recent pairs on every resume instead of keeping the list built in
        // onCreateView.
        MonoLanvoTec monoLanvoTec = new MonoLanvoTec(getContext(), "my_data_mono", null, 1);
        ArrayList<String[]> recentStations = monoLanvoTec.getMonoStations();
        PairListAdapter recentListAdapter = new PairListAdapter(getActivity(), recentStations, "1");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(recentListAdapter);
    }

}
