/*
 * Shows a list of station names to pick from. Clicking one hands that name back as the host
 * activity's result and closes the activity through StationPickClickListener. The list, context
 * and activity are set in the constructor and shared with the listener.
 */
package app.trainlist.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class StationPickAdapter extends RecyclerView.Adapter {
    ArrayList<String> stations;
    Context context;
    Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        StationPickViewHolder pickHolder = (StationPickViewHolder) holder;
        pickHolder.nameText.setText(stations.get(position));
        // A new listener on each bind keeps the position current when a recycled row is bound
        // again.
        pickHolder.nameText.setOnClickListener(new StationPickClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.station_list_item, parent, false);
        return new StationPickViewHolder(this, v);
    }
    @Override
    public int getItemCount() {
        return stations.size();
    }

    public StationPickAdapter(Context ctx, ArrayList s, Activity activity) {
        this.context = ctx;
        stations = s;
        this.activity = activity;
    }

    /**
     * Does not notify the RecyclerView; the caller has to do that.
     */
    public void setStations(ArrayList stations) {
        this.stations = stations;
    }

}
