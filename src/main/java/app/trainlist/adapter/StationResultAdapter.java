/*
 * Shows station names in a RecyclerView; a click on a row returns that name as the host activity's
 * result through StationResultClickListener. Elements of the raw list are cast to CharSequence
 * when bound and to String when returned, so they should be strings.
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

public class StationResultAdapter extends RecyclerView.Adapter {
    /**
     * Raw list shared with the click listener, which reads it at click time rather than at bind
     * time.
     */
    ArrayList stations;
    Context context;
    Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        StationListViewHolder stationHolder = (StationListViewHolder) holder;
        stationHolder.nameText.setText((CharSequence) stations.get(position));
        stationHolder.nameText.setOnClickListener(new StationResultClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.station_list_item, parent, false);
        return new StationListViewHolder(this, v);
    }
    @Override
    public int getItemCount() {
        return stations.size();
    }

    public StationResultAdapter(Context ctx, ArrayList s, Activity activity) {
        this.context = ctx;
        this.activity = activity;
        stations = s;
    }

    /**
     * Replaces the list without notifying; the caller must refresh the view.
     */
    public void setStations(ArrayList stations) {
        this.stations = stations;
    }

}
