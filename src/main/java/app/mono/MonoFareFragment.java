/*
 * Fare screen holding a from and a to station, shown in subtitleText and timeText. The station
 * fields launch picker activities for a result, the logo swaps the stations, and the date layout
 * runs FareSearchListener. All of these read and write this fragment's binding and station fields.
 * Pick results arrive in onActivityResult, and onResume copies the stored station fields back into
 * the views each time the fragment resumes.
 */
package app.mono;

import com.gartetro.mumbailocaltrain.R;
import app.binding.StationItemBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import prefs.ConfigBuilder;
import banner.BannerLoader;

public class MonoFareFragment extends Fragment {

    /**
     * Set in onCreateView; the listeners in this package reach its views directly.
     */
    StationItemBinding binding;

    /**
     * Start as the from and to hint strings, then are rewritten by pick results and by
     * SwapFareListener.
     */
    String fromStation;
    String toStation;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Request code 2 comes from PickFromStationFareListener (extra
        // MESSAGE1) and 1 from PickToStationFareListener (extra MESSAGE).
        if (resultCode == -1 && intent != null) {
            if (requestCode == 2) {
                this.fromStation = intent.getStringExtra("MESSAGE1");
                this.binding.subtitleText.setText(this.toStation);
                this.binding.subtitleText.setTextColor(getResources().getColor(R.color.text));
            }
            if (requestCode == 1) {
                this.toStation = intent.getStringExtra("MESSAGE");
                this.binding.timeText.setText(this.fromStation);
                this.binding.timeText.setTextColor(getResources().getColor(R.color.text));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setActivity(getActivity());
        configBuilder.setMode(0);
        configBuilder.setPackageName(getActivity().getPackageName());
        configBuilder.setEnabled(true);
        configBuilder.apply();
        this.binding = StationItemBinding.inflate(getLayoutInflater());
        // INVISIBLE keeps the card's layout space while hiding it until a fare search fills it.
        this.binding.infoCard.setVisibility(View.INVISIBLE);
        // The hints are the starting values, so onResume shows them until a station is picked. The
        // search and swap listeners compare against these same strings.
        this.fromStation = getResources().getString(R.string.from_station_hint);
        this.toStation = getResources().getString(R.string.to_station_hint);
        this.binding.subtitleText.setOnClickListener(new PickFromStationFareListener(this));
        this.binding.timeText.setOnClickListener(new PickToStationFareListener(this));
        this.binding.logoImage.setOnClickListener(new SwapFareListener(this));
        this.binding.dateLayout.setOnClickListener(new FareSearchListener(this));
        new BannerLoader(getActivity(), getContext()).load(this.binding.headerContainer);
        return this.binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.subtitleText.setText(this.fromStation);
        this.binding.timeText.setText(this.toStation);
    }
}
