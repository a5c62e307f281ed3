/*
 * Screen for a from-to station search: it shows the chosen origin and destination, the time, and a
 * list of recent station pairs read from a local database. Picked stations arrive through
 * onActivityResult and are kept in fields that onResume writes back to the labels. The listeners
 * attached in onCreateView read and change these same fields and views. SearchClickListener checks
 * the labels against the starting texts set here before it starts a search.
 */
package app.altevio.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import banner.BannerLoader;
import app.binding.FareItemBinding;
import app.list.AlteVioAdapter;
import app.lanvotec.RecentDataDbHelper;
import com.gartetro.mumbailocaltrain.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends Fragment {
    FareItemBinding binding;
    String toStation;
    String fromStation;
    /**
     * Empty means no time has been chosen; SearchClickListener then sends an empty "time" extra.
     */
    String selectedTime = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 2 carries the origin in extra "MESSAGE", and code 1 carries the
            // destination in "MESSAGE1". The label colour switches to the normal text colour once
            // a real station is shown.
            if (requestCode == 2) {
                fromStation = data.getStringExtra("MESSAGE");
                binding.titleText.setTextColor(requireContext().getColor(R.color.text));
                binding.titleText.setText(fromStation);
            }
            if (requestCode == 1) {
                toStation = data.getStringExtra("MESSAGE1");
                binding.statusText.setTextColor(requireContext().getColor(R.color.text));
                binding.statusText.setText(toStation);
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
            Bundle savedInstanceState) {
        try {
            binding = FareItemBinding.inflate(getLayoutInflater());
            // SearchClickListener treats these starting label texts as no station chosen, and it
            // rejects a search while either label still shows one.
            toStation = requireContext().getString(R.string.flag2);
            fromStation = requireContext().getString(R.string.flag);
            RecentDataDbHelper help = new RecentDataDbHelper(getContext(), "my_data", null, 1);
            // A null result skips the recent list entirely, so the RecyclerView gets no adapter.
            if (help.getStations() != null) {
                ArrayList<String[]> recentStationsList = help.getStations();
                // INVISIBLE rather than GONE keeps the container's space in the layout when there
                // are no recent pairs.
                if (recentStationsList.size() == 0) {
                    binding.contentContainer.setVisibility(View.INVISIBLE);
                } else {
                    binding.contentContainer.setVisibility(View.VISIBLE);
                }
                AlteVioAdapter AlteVioAdapterObj = new AlteVioAdapter(getActivity(), recentStationsList);
                LinearLayoutManager recentStationLayoutManager = new LinearLayoutManager(getActivity());
                // With stack-from-end and reverse layout both set, the last pair in the list is
                // drawn at the top.
                recentStationLayoutManager.setStackFromEnd(true);
                recentStationLayoutManager.setReverseLayout(true);
                binding.recyclerView.setLayoutManager(recentStationLayoutManager);
                binding.recyclerView.setAdapter(AlteVioAdapterObj);
            }
            binding.logoImage.setOnClickListener(new SwapStationsListener(this));

            // Shows the current time in 24-hour form, e.g. 14:05. selectedTime stays empty, so a
            // search made without picking a time sends an empty time.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date now = Calendar.getInstance().getTime();
            String timeS = sdf.format(now);
            binding.timeText.setText(timeS);
            binding.dateLayout.setOnClickListener(new PickFromListener(this));
            binding.leftLayout.setOnClickListener(new PickToListener(this));
            // The helper opened above is passed on here and is not closed in this method, unlike
            // the one in onResume.
            binding.subtitleText.setOnClickListener(new ClearRecentListener(this, help));
            binding.timeText.setOnClickListener(new TimeSetClickListener(this));
            binding.rightLayout.setOnClickListener(new SearchClickListener(this));
            new BannerLoader(getActivity(), getContext()).load(binding.headerContainer);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the labels from the fields, which onActivityResult may have changed while
        // another screen was on top.
        binding.titleText.setText(fromStation);
        binding.statusText.setText(toStation);
        // The recent list is rebuilt on every resume, so pairs saved by SearchClickListener appear
        // on returning to this screen.
        RecentDataDbHelper help = new RecentDataDbHelper(getContext(), "my_data", null, 1);
        if (help.getStations() != null) {
            ArrayList<String[]> recentStationsList = help.getStations();
            AlteVioAdapter AlteVioAdapterObj = new AlteVioAdapter(getActivity(), recentStationsList);
            LinearLayoutManager recentStationLayoutManager = new LinearLayoutManager(getActivity());
            recentStationLayoutManager.setStackFromEnd(true);
            recentStationLayoutManager.setReverseLayout(true);
            if (recentStationsList.size() == 0) {
                binding.contentContainer.setVisibility(View.INVISIBLE);
            } else {
                binding.contentContainer.setVisibility(View.VISIBLE);
            }
            binding.recyclerView.setLayoutManager(recentStationLayoutManager);
            binding.recyclerView.setAdapter(AlteVioAdapterObj);
        }
        // This helper is used only in this method, so it is closed once the list has been read.
        help.close();
    }
}
