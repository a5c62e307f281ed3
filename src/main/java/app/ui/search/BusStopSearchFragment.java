/*
 * Shows a bus stop search screen with a list of recently picked stops, a searchable list of all
 * stops and a banner ad. onCreateView fills the recent list from a local database, shows a loader
 * and starts LoadDatabaseTask. That task loads allStops and stopNames off the UI thread and then
 * hands off to SetupAdapterTask to build stopAdapter. filterStops narrows the list for a query,
 * and onStationSelected records the picked stop and opens its route screen.
 */
package app.ui.search;

import app.binding.ScrollListBinding;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.BusRouteStopAdapter;
import app.lanvotec.RecentStopDbHelper;
import app.transit.StopAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.Bus.Search_by_Stop.BusRouteStop;
import com.gartetro.mumbailocaltrain.R;

import errors.ErrorReporter;
import ads.AdRequestFactory;
import model.BusStop;
import loading.LoadingHelper;
import listener.StationSelectionListener;

import java.util.ArrayList;
import java.util.Objects;

public class BusStopSearchFragment extends Fragment implements StationSelectionListener {
    AdView adView;
    StopAdapter stopAdapter;
    ScrollListBinding binding;
    /**
     * LoadDatabaseTask replaces stopNames and allStops with new lists from the database, while
     * filteredStops is cleared and refilled in place.
     */
    ArrayList<BusStop> stopNames = new ArrayList<>();
    ArrayList<BusStop> allStops = new ArrayList<>();
    ArrayList<BusStop> filteredStops = new ArrayList<>();

    // A stop matches when the query is in its name or in the name at the same index of stopNames.
    static  void filterStops(BusStopSearchFragment fragment,CharSequence charSequence)
    {
        Objects.requireNonNull(fragment);
        try {
            fragment.filteredStops.clear();
            // Starts at -1 and is bumped before each check, so i is the index of s in allStops.
            int i = -1;
            for (BusStop s : fragment.allStops) {
                i++;
                // Both sides are lowercased, so matching ignores case: the query "CEN" finds a
                // stop named "Central". An empty query matches every stop.
                if (s.getName().toString().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    fragment.filteredStops.add(s);
                }
                else if(fragment.stopNames.get(i).getName().toLowerCase().contains(charSequence.toString().toLowerCase()))
                {
                    // The fallback reads stopNames at the same index, so the two lists must line
                    // up; an index past the end of stopNames throws, and the exception is caught
                    // below.
                    fragment.filteredStops.add( fragment.allStops.get(i));

                }
            }
            // stopAdapter stays null until SetupAdapterTask runs. Any exception here or in the
            // loop is printed, and the adapter is then not refreshed.
            fragment.stopAdapter.updateItems(fragment.filteredStops);
            fragment.stopAdapter.notifyDataSetChanged();
        } catch (Exception e)
        {
            System.out.println(e.getMessage());
        }

    }



    private void loadBanner()
    {
        adView = new AdView(getContext());
        adView.setAdUnitId(getResources().getString(R.string.fragment_home_banner_id));
        // Clears the frame first so only one ad view sits in it.
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(adView);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float widthPixels = outMetrics.density;
        float adWidthPixels = binding.frameLayout.getWidth();
        // The frame has a width of 0 before it is laid out, so the screen width is used instead.
        if (adWidthPixels == 0)
        {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to density-independent units for the adaptive size: 1080 px at density
        // 2.75 gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / widthPixels);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        AdRequest adRequest = AdRequestFactory.build(adView, adSize);
        adView.loadAd(adRequest);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




    }

    @Override
    public void onStationSelected(BusStop stop) {
        RecentStopDbHelper dbHelper = new RecentStopDbHelper(getContext(), "recent_data_bus_by_stop", null, 1);

        String id = String.valueOf(stop.getId());
        String name = stop.getName();

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Only the row count is used, and the cursor is closed before any write.
        Cursor cursor = database.rawQuery("Select * from recent_data_bus_by_stop", null);
        int count = cursor.getCount();
        cursor.close();
        ContentValues values = new ContentValues();
        // The stop id goes in the prev_station column and its name in next_station.
        values.put("prev_station", id);
        values.put("next_station", name);

        // With exactly one row saved, that row is overwritten; with zero or several rows, a new
        // row is inserted.
        if (count != 1) {

            database.insert("recent_data_bus_by_stop", null, values);
            database.close();
        } else {
            // The where clause "1" is true for every row.
            database.update("recent_data_bus_by_stop", values, "1", null);
            database.close();
        }

        Intent i_goto_station = new Intent(getContext(), BusRouteStop.class);
        // The route screen receives the stop id and name as the id and stop_name extras.
        i_goto_station.putExtra("id", stop.getId());
        i_goto_station.putExtra("stop_name", stop.getName());
        getContext().startActivity(i_goto_station);
    }




    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = ScrollListBinding.inflate(getLayoutInflater());
            binding.toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bus_primary));
            RecentStopDbHelper dbHelper = new RecentStopDbHelper(getContext(), "recent_data_bus_by_stop", null, 1);
            ArrayList stops = dbHelper.getStations();

            BusRouteStopAdapter adapter = new BusRouteStopAdapter(getActivity(), stops);
            LinearLayoutManager layoutManagerComplete = new LinearLayoutManager(getContext());
            binding.recyclerView2.setLayoutManager(layoutManagerComplete);
            binding.recyclerView2.setAdapter(adapter);

            binding.toolbar.setTitle(getResources().getString(R.string.str_bus_stops));
            binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));


            // Shown before the worker starts; SetupAdapterTask dismisses it once the adapter is
            // set.
            LoadingHelper loader = new LoadingHelper(getContext(), getActivity());
            loader.show();
            new Thread(new LoadDatabaseTask(this, loader)).start();
            Log.d("Loder", "Loder || Load Loder");

            // Listener and banner setup have their own catch, so a failure there is reported and
            // the rest of the view stays in place.
            try {

                binding.imageView.setOnClickListener(new ClearSearchListener(this));

                binding.editText.addTextChangedListener(new SearchTextWatcher(this));



                loadBanner();

            } catch (Exception e) {
                new ErrorReporter().report(getContext(),e, "188 Search by BUS Fragment  Error  ", "  FragmentBUsHome   (Fragment ) ");
            }

        } catch (Exception e) {
            Log.d("error l19", String.valueOf(e.getMessage()));
            new ErrorReporter().report(getContext(),e, "188 Search by BUS Fragment  Error  ", "  FragmentBUsHome   (Fragment ) ");
        }
        return binding.getRoot();
    }
}
