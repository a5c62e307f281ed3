/*
 * Screen for searching trains between two picked line-1 metro stations, optionally at a chosen
 * time. onCreateView wires the labels, swap icon, time label, clear and search controls to the
 * listener classes and lists recent pairs from the metro_recent_data_a_to_B_line_1 database.
 * Picker results come back through onActivityResult into the fromStation, toStation and time
 * fields, which the listeners also read and write. onResume copies the station fields back onto
 * the labels and rebuilds the recent list.
 */
package app.metro.ui;

import app.binding.StationListBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.lanvotec.MetroDbHelper;
import app.list.RecentStationAdapter;
import errors.ErrorReporter;
import banner.BannerLoader;

public class MetroAtoBFragment extends Fragment {
    /**
     * time stays "" until the time picker sets it. fromStation and toStation are written back to
     * the labels in onResume().
     */
    String time = "" ,fromStation,toStation;

    /**
     * Assigned in onCreateView. Every listener reaches the views through this field, so none can
     * run before inflation.
     */
    StationListBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing intent leaves the fields and labels unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Request code 2 comes from FromStationClickListener and 1 from
            // ToStationClickListener.
            if (requestCode == 2) {
                fromStation = data.getStringExtra("MESSAGE1");
                binding.textFirst.setTextColor(getResources().getColor(R.color.main));
                binding.textFirst.setText(toStation);
            }
            if (requestCode == 1) {
                toStation = data.getStringExtra("MESSAGE");
                binding.textSecond.setTextColor(getResources().getColor(R.color.main));
                binding.textSecond.setText(fromStation);

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding=StationListBinding.inflate(getLayoutInflater());

        app.db.MetroDbHelper dbHelper1 = new app.db.MetroDbHelper(getContext(), "mumbai_local4.db", null, 1);
        try {

            final MetroDbHelper dbHelperMetro1 = new MetroDbHelper(getContext(), "metro_recent_data_a_to_B_line_1", null, 1);
            // Both labels start as these placeholder strings, and SearchClickListener compares the
            // labels against them to detect a station that has not been picked.
            fromStation =getResources().getString(R.string.from);

            toStation = getResources().getString(R.string.to);

            RecentStationAdapter adap = new RecentStationAdapter(getActivity(), dbHelperMetro1.getStations(), "1");
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            // With reverse layout, entry 0 of getStations() sits at the bottom and the last entry
            // at the top.
            manager.setStackFromEnd(true);
            manager.setReverseLayout(true);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.setAdapter(adap);

            // The label shows the current clock as HH:mm, but time stays "" until a time is
            // picked, so an untouched label leads to a search with an empty time.
            SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
            Date date = Calendar.getInstance().getTime();
            binding.textFourth.setText(format2.format(date));

            // INVISIBLE hides the recent block while keeping its layout space when no pair is
            // saved.
            if (dbHelperMetro1.getStations().isEmpty()) {
                binding.frameSecond.setVisibility(View.INVISIBLE);
            } else {
                binding.frameSecond.setVisibility(View.VISIBLE);
            }

            binding.image.setOnClickListener(new SwapStationsClickListener(
                    this
            ));

            binding.textFirst.setOnClickListener(new FromStationClickListener(this));

            binding.textSecond.setOnClickListener(new ToStationClickListener(this));


            binding.textFourth.setOnClickListener(new TimePickClickListener(this));

            binding.textThird.setOnClickListener(new ClearRecentClickListener(this, dbHelperMetro1));

            binding.card.setOnClickListener(new SearchClickListener(this, dbHelperMetro1));

            BannerLoader bannerLoader=new BannerLoader(getActivity(),getContext());
            bannerLoader.load(binding.frame);

        } catch (Exception e) {
            // Any setup failure is reported, and the inflated view is still returned.
            new ErrorReporter().report(getContext(), e,"356 metro_a_to_b clicklistner or time or parsing  error ","metro_a_to_b  (fragement ) ");

        }
        return binding.getRoot();
    }


    @Override
    public void onResume() {

        super.onResume();

        // The labels are rewritten from the fields on every resume. SwapStationsClickListener
        // updates the fields along with the labels, so a swap survives this.
        binding.textFirst.setText(fromStation);
        binding.textSecond.setText(toStation);

        // A fresh helper re-reads the saved pairs, and the visibility and adapter are rebuilt so a
        // pair saved just before the search launched is listed on return.
        final MetroDbHelper dbHelperMetro1 = new MetroDbHelper(getContext(), "metro_recent_data_a_to_B_line_1", null, 1);

        if (dbHelperMetro1.getStations().isEmpty()) {
            binding.frameSecond.setVisibility(View.INVISIBLE);

        } else {
            binding.frameSecond.setVisibility(View.VISIBLE);

        }

        RecentStationAdapter adap = new RecentStationAdapter(getActivity(), dbHelperMetro1.getStations(), "1");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adap);
    }
}
