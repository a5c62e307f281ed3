/*
 * Station-to-station search screen: titleText holds the from station and subtitleText the to
 * station, each filled from a picker activity through onActivityResult. The recent-pairs adapter
 * is built in onCreateView and rebuilt in onResume, so a pair saved by SearchTrainsListener shows
 * when the screen returns. The departure time lives in time, set by TimeSetListener and read by
 * SearchTrainsListener. The listeners in this package hold the fragment and change its binding and
 * fields directly.
 */
package app.mono;

import com.gartetro.mumbailocaltrain.R;
import app.binding.ScheduleItemBinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.list.PairListAdapter;
import app.lanvotec.MonoLanvoTec;
import errors.ErrorReporter;
import banner.BannerLoader;

/**
 * Search screen for two stations. It also shows a list of recent pairs read from MonoLanvoTec.
 */
public class MonoSearchFragment extends Fragment {

    /**
     * Inflated before the try block, so a view is returned even when the setup inside fails.
     */
    ScheduleItemBinding binding;

    String fromStation;

    /**
     * Stays empty until the user picks a time; SearchTrainsListener sends it as the time extra.
     */
    String time = "";
    String toStation;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is RESULT_OK. Request code 2 comes from PickFromStationListener and 1 from
        // PickToStationListener.
        if (resultCode == -1 && intent != null) {
            if (requestCode == 2) {
                this.fromStation = intent.getStringExtra("MESSAGE1");
                this.binding.titleText.setText(this.toStation);
                this.binding.titleText.setTextColor(getResources().getColor(R.color.text));
            }
            if (requestCode == 1) {
                this.toStation = intent.getStringExtra("MESSAGE");
                this.binding.subtitleText.setText(this.fromStation);
                this.binding.subtitleText.setTextColor(getResources().getColor(R.color.text));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ScheduleItemBinding.inflate(getLayoutInflater());
        try {
            this.fromStation = getResources().getString(R.string.from_station_hint);
            this.toStation = getResources().getString(R.string.to_station_hint);
            // statusText shows the current time as HH:mm, e.g. 14:05, while time itself stays
            // empty.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String format = simpleDateFormat.format(Calendar.getInstance().getTime());
            this.binding.statusText.setText(format);
            MonoLanvoTec monoLanvoTec = new MonoLanvoTec(getContext(), "my_data_mono", null, 1);
            PairListAdapter pairListAdapter = new PairListAdapter(getActivity(), monoLanvoTec.getCappedMonoStations(), "2");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // With reverse layout and stack from end together, the adapter's last item appears at
            // the top and the list fills from the top down.
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.setReverseLayout(true);
            this.binding.recyclerView.setLayoutManager(linearLayoutManager);
            this.binding.recyclerView.setAdapter(pairListAdapter);
            // With no recent pairs the container is hidden but keeps its space.
            if (monoLanvoTec.getCappedMonoStations().isEmpty()) {
                this.binding.contentContainer.setVisibility(View.INVISIBLE);
            } else {
                this.binding.contentContainer.setVisibility(View.VISIBLE);
            }
            this.binding.titleText.setOnClickListener(new PickFromStationListener(this));
            this.binding.subtitleText.setOnClickListener(new PickToStationListener(this));
            this.binding.logoImage.setOnClickListener(new SwapStationsListener(this));
            this.binding.dateLayout.setOnClickListener(new SearchTrainsListener(this));
            // ClearRecentListener gets this same helper to delete through.
            this.binding.timeText.setOnClickListener(new ClearRecentListener(this, monoLanvoTec));
            this.binding.statusText.setOnClickListener(new TimePickListener(this));
            new BannerLoader(getActivity(), getContext()).load(this.binding.headerContainer);
        } catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            new ErrorReporter().report(getContext(), e, "268 MOno_a_to_B parsing error time clicklistner might be  ", " MOno_a_to_B  (fragment ) ");
        }
        return this.binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the stored stations back into the views, e.g. after a picker result or a swap
        // updated the fields.
        this.binding.titleText.setText(this.fromStation);
        this.binding.subtitleText.setText(this.toStation);
        // A new helper and adapter are built on each resume, replacing the ones set in
        // onCreateView, so pairs saved since then appear.
        MonoLanvoTec monoLanvoTec = new MonoLanvoTec(getContext(), "my_data_mono", null, 1);
        PairListAdapter pairListAdapter = new PairListAdapter(getActivity(), monoLanvoTec.getCappedMonoStations(), "2");
        if (monoLanvoTec.getCappedMonoStations().isEmpty()) {
            this.binding.contentContainer.setVisibility(View.INVISIBLE);
        } else {
            this.binding.contentContainer.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.recyclerView.setAdapter(pairListAdapter);
    }
}
