/*
 * Hosts a bus from-to search screen with a toolbar, two station views, a swap button, a search
 * button and a list of recent searches read from RecentBusDbHelper. Picker results arrive in
 * onActivityResult, which stores each name in fromStationText or toStationText; onResume copies
 * those fields back into the views and rebuilds the recent list on every resume. The click
 * listeners reach the views through the package-visible binding and share one database helper
 * created in onCreateView, so onCreateView must run before any listener or onResume touches
 * binding.
 */
package app.zenraren;

import app.binding.HeaderListBinding;
import app.list.BusSearchAdapter;
import app.lanvotec.RecentBusDbHelper;

import errors.ErrorReporter;
import banner.BannerLoader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class ZenraRenFragment extends Fragment
{

    /**
     * Set in onCreateView and read by every listener at click time.
     */
    HeaderListBinding binding;

    /**
     * Holds the last chosen texts or placeholders, so onResume() can put them back into the views.
     */
    String fromStationText;
    String toStationText;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or empty pick changes nothing, so the view keeps its earlier text.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // request code 2 picks the "from" station, 1 the "to" station
            if (requestCode == 2) {
                // MESSAGE1 carries the chosen station name; storing it in the field as well lets
                // onResume restore it.
                fromStationText = data.getStringExtra("MESSAGE1");
                binding.textView1.setText(fromStationText);

                binding.textView1.setTextColor(getResources().getColor(R.color.text_color));
            }

            if (requestCode == 1) {
                toStationText = data.getStringExtra("MESSAGE1");
                binding.textView2.setText(toStationText);

                binding.textView2.setTextColor(getResources().getColor(R.color.text_color));
            }


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        // Inflated without the passed container; the root is returned below even if setup in the
        // try fails.
        binding = HeaderListBinding.inflate(getLayoutInflater());

        try{
            // get the default station name from strings
            fromStationText = getResources().getString(R.string.from_station);
            toStationText = getResources().getString(R.string.to_station);


            // toolbar
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            binding.toolbar.setTitle(getResources().getString(R.string.title));

            binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.arrow_back));
            binding.toolbar.setNavigationOnClickListener(new OnBackClickListener(this));

            // This one helper is handed to both the clear and search listeners.
            RecentBusDbHelper recentDataHelper = new RecentBusDbHelper(getContext(),"recent_data_bus", null, 1);

            if (recentDataHelper.getStations() != null) {
                ArrayList busRecentDataClassObjects = recentDataHelper.getStations();

                // An empty list hides frameLayout2 with INVISIBLE, which keeps its space in the
                // layout.
                if(busRecentDataClassObjects.size()==0){

                    binding.frameLayout2.setVisibility(View.INVISIBLE);
                }
                else {
                    binding.frameLayout2.setVisibility(View.VISIBLE);
                }
                BusSearchAdapter adapter = new BusSearchAdapter(getActivity(), busRecentDataClassObjects);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


                // Reverse layout places the last element returned by getStations at the top of the
                // list.
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                binding.recyclerView.setLayoutManager(layoutManager);

                binding.recyclerView.setAdapter(adapter);

            }

            binding.textView3.setOnClickListener(new ClearRecentClickListener(this, recentDataHelper));


            binding.textView1.setOnClickListener(new FromStationClickListener(this));

            binding.imageView.setOnClickListener(new SwapStationsClickListener(this));


            binding.textView2.setOnClickListener(new ToStationClickListener(this));


            binding.linearLayout1.setOnClickListener(new SearchClickListener(this, recentDataHelper));

            BannerLoader bannerLoader = new BannerLoader(getActivity(), getContext());

            bannerLoader.load(binding.frameLayout1);


        }
        catch (Exception e){
            // A failure anywhere in setup is reported and logged, leaving the rest of the setup
            // undone while the view is still returned.
            new ErrorReporter().report(getContext(), e, "217 Fragment_Bus_A_to_b ", "Fragment_Bus_A_to_b   (fragmetn ) ");
            Log.d("error", String.valueOf(e.getMessage()));
        }

        return binding.getRoot();
    }



    @Override
    public void onResume() {

        super.onResume();



        // On the first resume these are the placeholder strings set in onCreateView.
        binding.textView1.setText(fromStationText);
        binding.textView2.setText(toStationText);

        // A fresh helper and adapter are built each time, so searches saved before SearchBus2
        // opened show on return.
        RecentBusDbHelper recentDataHelper = new RecentBusDbHelper(getContext(),"recent_data_bus", null, 1);

        if(recentDataHelper.getStations()!=null) {
            ArrayList busRecentDataClassObjects = recentDataHelper.getStations();

            if(busRecentDataClassObjects.size()==0){

                binding.frameLayout2.setVisibility(View.INVISIBLE);
            }
            else {
                binding.frameLayout2.setVisibility(View.VISIBLE);
            }
            BusSearchAdapter adapter = new BusSearchAdapter(getActivity(), busRecentDataClassObjects);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }

    }




}
