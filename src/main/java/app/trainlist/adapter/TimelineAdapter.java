/*
 * Draws a vertical timeline with one row per entry of stations. Each row gets its marker from
 * TimelineViewHolder and its two texts from the arrays at the same index. The view type encodes
 * where the row sits in the line, so the marker shapes match that place.
 */
package app.trainlist.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

public class TimelineAdapter extends RecyclerView.Adapter {
    String[] stations;
    String[] details;

    Context context;

    @Override
    public int getItemViewType(int position) {
        // Example: with three stations, positions 0, 1 and 2 get the start, middle and end types,
        // so holders are only recycled into rows of the same shape.
        return TimelineView.getTimeLineViewType(position, stations.length);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TimelineViewHolder timelineHolder = (TimelineViewHolder) holder;

        // details may be shorter than stations. A missing detail leaves the title empty, so a
        // reused row shows no earlier text.
        try {
            // The stations entry goes into detailView and the details entry into titleView.
            timelineHolder.detailView.setText(stations[position]);
            timelineHolder.titleView.setText(position < details.length ? details[position] : "");
        } catch (Exception e) {
            Log.d("e-69 Adapter_MTV_1", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        LayoutInflater mInflate = LayoutInflater.from(context);
        mView = mInflate.inflate(R.layout.metro_repo_summary_item, null);

        return new TimelineViewHolder(this, mView, viewType);
    }


    @Override
    public int getItemCount() {
        return this.stations.length;
    }

    public TimelineAdapter(Context context, String[] shortDetail, String[] details) {
        this.context = context;
        this.stations = shortDetail;
        this.details = details;

    }
}
