/*
 * Shows a trip's stops as a vertical timeline, one ExpressTimelineHolder per stop, filled from
 * three parallel lists. Each row's view type is the timeline shape picked by the timeline library
 * from the row's place in the list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.express.ui.ExpressTimelineHolder;

import com.gartetro.mumbailocaltrain.R;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

/**
 * A trip's stops as a timeline: items holds parallel lists of station names, arrivals and
 * departures.
 */
public class TrainDataAdapter extends RecyclerView.Adapter<ExpressTimelineHolder> {
    /**
     * Index 0 holds station names, 1 arrival times, 2 departure times; lists 1 and 2 must be at
     * least as long as list 0.
     */
    ArrayList<ArrayList<String>> items;

    public TrainDataAdapter(ArrayList<ArrayList<String>> items, Context context) {
        this.items = items;
    }

    @NonNull
    @Override
    public ExpressTimelineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType, so the holder can draw the matching line
        // shape.
        return new ExpressTimelineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.express_timeline_holder, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressTimelineHolder holder, int position) {
        holder.nameView.setText(items.get(0).get(position));
        holder.arrivalView.setText(items.get(1).get(position));
        holder.departureView.setText(items.get(2).get(position));
    }

    @Override
    public int getItemCount() {
        return items.get(0).size();
    }

    @Override
    public int getItemViewType(int position) {
        // The shape depends on both position and count, so the first and last stops draw different
        // line ends from the middle ones, and a change in count changes which row is drawn as
        // last.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
