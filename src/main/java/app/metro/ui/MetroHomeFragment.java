package app.metro.ui;

import app.binding.SearchListBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import app.db.MetroDbHelper;
import app.lanvotec.RecentMetroDbHelper;
import app.list.MetroSearchAdapter;
import app.trainlist.adapter.RouteExpandableAdapter;
import errors.ErrorReporter;

public class MetroHomeFragment extends Fragment {
    AdView adView;
    SearchListBinding binding;
    /**
     * -1 means child clicks read stationNames and stationLines; 0, set by StationFilterWatcher,
     * means they read filteredNames and filteredLines.
     */
    int filterMode = -1;
    /**
     * Raw lists kept index-aligned: stationNames holds Strings, stationLines holds a String[] of
     * destination rows per station, and alternateNames holds a second name per station that the
     * filter tries when the first does not match.
     */
    ArrayList filteredNames, filteredLines, stationNames, stationLines, alternateNames;
    MetroDbHelper database;
    RouteExpandableAdapter adapter;
    KeyboardVisibilityListener keyboardListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = SearchListBinding.inflate(getLayoutInflater());

        try {
            database = new MetroDbHelper(getContext(), "mumbai_local4.db", null, 1);
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.black));

            // Posting defers banner setup until the frame has been laid out, so AdBannerLoader can
            // read its width.
            binding.frame.post(new AdBannerLoader(this));
            // These must exist before the text watcher is attached, because every text change
            // clears and refills them.
            filteredNames = new ArrayList<>();
            filteredLines = new ArrayList<>();


            RecentMetroDbHelper dbHelperMetro1 = new RecentMetroDbHelper(getContext(), "my_data_metro_line_1_a_to_b", null, 1);
            MetroSearchAdapter adap = new MetroSearchAdapter(getActivity(), dbHelperMetro1.getStations(), "1");
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setReverseLayout(false);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.setAdapter(adap);

            stationNames = database.getLocalizedStationNames("1");
            stationLines = database.getTerminatingStations("1");
            alternateNames = database.getStationNames("1");
            binding.searchEdit.addTextChangedListener(new StationFilterWatcher(this));


            binding.image.setOnClickListener(new ClearSearchClickListener(this));

            keyboardListener = new KeyboardVisibilityListener(this);
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

            adapter = new RouteExpandableAdapter(getContext(), stationNames, stationLines);


            // This comes after the adapter is built, because any text change calls
            // StationFilterWatcher, which passes its results to that adapter.
            binding.searchEdit.setText("");

            binding.expandableList.setAdapter(adapter);

            binding.expandableList.setOnGroupExpandListener(new SingleGroupExpandListener(this));

            binding.expandableList.setOnChildClickListener(new ChildClickListener(this, dbHelperMetro1));

        } catch (Exception e) {
            // Setup errors are reported and logged, and the inflated view is returned either way.
            new ErrorReporter().report(getContext(), e,"265 metro_home clicklistner or time or parsing  error ","metro_home  (fragement ) ");
            Log.d("error", String.valueOf(e.getMessage()));

        }


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed from the same tree it was added to while the view still exists,
        // so it does not outlive the view.
        if (keyboardListener != null && getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The recent list is re-read with a fresh helper and adapter on each resume, in normal
        // rather than reversed order.
        RecentMetroDbHelper dbHelperMetro1 = new RecentMetroDbHelper(getContext(), "my_data_metro_line_1_a_to_b", null, 1);
        MetroSearchAdapter adap = new MetroSearchAdapter(getActivity(), dbHelperMetro1.getStations(), "1");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setReverseLayout(false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adap);

    }
}
