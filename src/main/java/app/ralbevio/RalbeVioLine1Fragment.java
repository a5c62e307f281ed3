/*
 * Fare screen: onCreateView fills the journey-type spinner, hides the fare card and wires four
 * click listeners that share this fragment's binding and station fields. The station pickers
 * return through onActivityResult with request codes 2 and 1, which store the picked names in
 * fromStation and toStation, and onResume writes those names into the two station fields.
 */
package app.ralbevio;

import app.binding.SpinnerBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import errors.ErrorReporter;
import banner.BannerLoader;

public class RalbeVioLine1Fragment extends Fragment {
    SpinnerBinding binding;
    /**
     * Positions 0 to 3 of this list are the spinner positions that FareCalculateClickListener maps
     * to its four fare lookups.
     */
    ArrayList journeyTypes = new ArrayList();
    /**
     * Both start as the from_station and to_station placeholder strings, which the click listeners
     * treat as no selection.
     */
    String fromStation, toStation;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled pick or missing data leaves both stations
        // unchanged.
        if (resultCode != -1 || intent == null) {
            return;
        }
        if (requestCode == 2) {
            this.fromStation = intent.getStringExtra("MESSAGE1");
            this.binding.textSecond.setText(this.toStation);
            this.binding.textSecond.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        if (requestCode == 1) {
            this.toStation = intent.getStringExtra("MESSAGE");
            this.binding.textThird.setText(this.fromStation);
            this.binding.textThird.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            this.fromStation = getResources().getString(R.string.from_station);
            this.toStation = getResources().getString(R.string.to_station);
            // Cleared first so that recreating the view does not append the four entries a second
            // time.
            this.journeyTypes.clear();
            this.journeyTypes.add("Single Journey");
            this.journeyTypes.add("Return Journey");
            this.journeyTypes.add("45 Trip Pass");
            this.journeyTypes.add("Unlimited Pass");
            this.binding = SpinnerBinding.inflate(getLayoutInflater());
            ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, this.journeyTypes);
            this.binding.spinner.setAdapter(arrayAdapter);
            this.binding.card.setVisibility(View.INVISIBLE);
            this.binding.textSecond.setOnClickListener(new FromStationClickListener(this));
            this.binding.textThird.setOnClickListener(new ToStationClickListener(this));
            this.binding.image.setOnClickListener(new SwapStationsClickListener(this));
            this.binding.linearContainer.setOnClickListener(new FareCalculateClickListener(this));
            // The banner load runs inside the same try, so a failure there is reported like the
            // other setup errors.
            new BannerLoader(getActivity(), getContext()).load(this.binding.frame);
        } catch (Exception e) {
            new ErrorReporter().report(getContext(), e, "227  Metro_fare_line_1 error ", "Metro_fare_line_1  (fragmnret ) ");
        }
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every call rewrites both fields from the stored strings, which a swap also swaps.
        this.binding.textSecond.setText(this.fromStation);
        this.binding.textThird.setText(this.toStation);
    }
}
