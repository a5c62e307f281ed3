package app.metroline2;

import app.binding.StationListBinding;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickFromStation_Metro_line_2;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickToStation_Metro_line_2;
import com.gartetro.mumbailocaltrain.R;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.lanvotec.MetroDbHelper;
import app.list.RecentStationAdapter;
import banner.BannerLoader;

/**
 * Line 2's A to B tab, as line 1's MetroAtoBFragment: From/To pickers, swap, departure time,
 * recent pairs and the search, which opens Metro_Train_Search with type "2" and line_id "2".
 */
public class ReportFragment extends Fragment implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    /** "" until a time is picked, so the search then lists trains from now on. */
    String time = "", fromStation, toStation;
    /**
     * Set in onCreateView and used by every later callback, so none of them may run before it.
     */
    StationListBinding binding;
    MetroDbHelper recents;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onResume, which follows, writes the picked names into the labels.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request 2 comes from the From picker started in onClick and is read under
            // "MESSAGE1"; request 1 comes from the To picker and is read under "MESSAGE".
            if (requestCode == 2) {
                fromStation = data.getStringExtra("MESSAGE1");
            }
            if (requestCode == 1) {
                toStation = data.getStringExtra("MESSAGE");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StationListBinding.inflate(getLayoutInflater());
        recents = new MetroDbHelper(getContext(), "metro_recent_data_a_to_B_line_2", null, 1);
        // These placeholder strings are what onClick compares against to tell that no station has
        // been chosen.
        fromStation = getResources().getString(R.string.from);
        toStation = getResources().getString(R.string.to);
        // The label shows the current time, but the time field stays "" until the dialog sets it.
        binding.textFourth.setText(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));
        // All six views share this fragment as their listener; onClick tells them apart by
        // identity.
        binding.image.setOnClickListener(this);
        binding.textFirst.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);
        binding.textThird.setOnClickListener(this);
        binding.textFourth.setOnClickListener(this);
        binding.card.setOnClickListener(this);
        // The frame may not be laid out yet and report zero width, in which case BannerLoader
        // sizes the banner to the screen width.
        new BannerLoader(getActivity(), getContext()).load(binding.frame);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.textFirst.setText(fromStation);
        binding.textSecond.setText(toStation);
        ArrayList stations = recents.getStations();
        // INVISIBLE keeps the frame's space in the layout while there are no recent pairs.
        binding.frameSecond.setVisibility(stations.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        // reverseLayout draws item 0 at the bottom and later items above it, so the last pair in
        // the list is drawn at the top.
        manager.setReverseLayout(true);
        binding.recycler.setLayoutManager(manager);
        // A new adapter on every resume picks up the pair saved just before a search.
        binding.recycler.setAdapter(new RecentStationAdapter(getActivity(), stations, "2"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.textFirst) {
            // Request codes 2 (From) and 1 (To) must match the checks in onActivityResult.
            startActivityForResult(new Intent(getContext(), PickFromStation_Metro_line_2.class), 2);
        } else if (v == binding.textSecond) {
            startActivityForResult(new Intent(getContext(), PickToStation_Metro_line_2.class), 1);
        } else if (v == binding.textFourth) {
            Calendar now = Calendar.getInstance();
            // The dialog starts at the current time; false selects 12-hour display, while
            // onTimeSet still stores 24-hour text.
            new TimePickerDialog(getContext(), R.style.MyTimePickerStyle, this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
        } else if (v == binding.textThird) {
            // Clears stored pairs and detaches the adapter; frameSecond stays visible until the
            // next onResume.
            recents.clearStations();
            binding.recycler.setAdapter(null);
        } else if (fromStation.equals(getResources().getString(R.string.from)) || toStation.equals(getResources().getString(R.string.to))) {
            Snackbar.make(binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
        } else if (v == binding.image) {
            // Swaps the fields and labels; time is left unchanged.
            String from = fromStation;
            fromStation = toStation;
            toStation = from;
            binding.textFirst.setText(fromStation);
            binding.textSecond.setText(toStation);
        } else if (fromStation.equals(toStation)) {
            Snackbar.make(binding.getRoot(), R.string.sameStation, Snackbar.LENGTH_LONG).show();
        } else {
            // Saved before the search starts, so onResume lists the pair on the way back.
            recents.saveStations(fromStation, toStation);
            Intent intent = new Intent(getActivity(), Metro_Train_Search.class);
            intent.putExtra("from_station", fromStation);
            intent.putExtra("to_station", toStation);
            intent.putExtra("time", time);
            intent.putExtra("type", "2");
            intent.putExtra("line_id", "2");
            startActivity(intent);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Zero-pads both parts, e.g. hour 7 and minute 5 give "07:05"; Locale.US keeps the digits
        // ASCII.
        time = String.format(Locale.US, "%02d:%02d", hour, minute);
        binding.textFourth.setText(time);
    }
}
