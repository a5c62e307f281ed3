/*
 * Looks up a timeline row's marker and two TextViews once, and sets the marker's line shape from
 * the view type the adapter chose for the row.
 */
package app.trainlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

class TimelineViewHolder extends RecyclerView.ViewHolder {

    TextView titleView, detailView;
    TimelineView timeline;

    public TimelineViewHolder(TimelineAdapter adapter, View itemView, int viewType) {

        super(itemView);
        timeline = (TimelineView) itemView.findViewById(R.id.metro_repo_summary_mark);
        titleView = (TextView) itemView.findViewById(R.id.summary_detail_text);
        detailView = (TextView) itemView.findViewById(R.id.summary_station_text);

        // The shape is set only here, and it stays correct because rows are only recycled within
        // the same view type.
        timeline.initLine(viewType);
    }

}
