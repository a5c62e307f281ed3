/*
 * Holds the views of one station_timeline_item row, looked up once when the row is inflated so
 * that onBindViewHolder can fill them without searching again. The viewType comes from
 * getItemViewType, which passes the position and item count to TimelineView. It is handed to
 * initLine so the marker line matches the row's place in the list.
 */
package timetable.adapter;

import com.gartetro.mumbailocaltrain.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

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
        this.connectorLayout = (LinearLayout)view.findViewById(R.id.tl_connector);
        this.stationNameView = (TextView)view.findViewById(R.id.tl_station_name);
        this.lineNameView = (TextView)view.findViewById(R.id.tl_line_name);
        this.expandLayout = (LinearLayout)view.findViewById(R.id.tl_expand_layout);
        this.stopCountView = (TextView)view.findViewById(R.id.tl_stop_count);
        this.stopInfoView = (TextView)view.findViewById(R.id.tl_stop_info);
        this.timelineView = (TimelineView)view.findViewById(R.id.tl_marker);
        // initLine must run after timelineView is found and before any bind sets the marker size.
        this.timelineView.initLine(viewType);
        this.expandIcon = (ImageView)view.findViewById(R.id.tl_expand_icon);
    }
}
