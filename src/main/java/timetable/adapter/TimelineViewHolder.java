package timetable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Holds one timeline row's views, looked up once when the row is inflated rather than on every
 * bind.
 */
class TimelineViewHolder extends RecyclerView.ViewHolder {
    TextView stopInfoView;
    TextView lineNameView;

    TimelineView timelineView;
    LinearLayout expandLayout;

    TextView stationNameView;
    ImageView expandIcon;

    TextView stopCountView;
    LinearLayout connectorLayout;
    public TimelineViewHolder(StationTimelineAdapter adapter, View view, int viewType) {
        super(view);
        // Each id must exist in the inflated layout, because a missing view comes back null and a
        // later access throws.
        this.connectorLayout = (LinearLayout)view.findViewById(2131362194);
        this.stationNameView = (TextView)view.findViewById(2131362641);
        this.lineNameView = (TextView)view.findViewById(2131362621);
        this.expandLayout = (LinearLayout)view.findViewById(2131362192);
        this.stopCountView = (TextView)view.findViewById(2131362640);
        this.stopInfoView = (TextView)view.findViewById(2131362006);
        this.timelineView = (TimelineView)view.findViewById(2131362686);
        // viewType comes from getItemViewType and is applied only here, so a holder keeps the type
        // it was created with.
        this.timelineView.initLine(viewType);
        this.expandIcon = (ImageView)view.findViewById(2131362114);
    }
}
