/*
 * View holder for timeline rows that sets up the TimelineView line for the row's view type, keeps
 * the primary and secondary labels, and hides the source and destination markers.
 */
package app.trainlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

class TimelineViewHolder extends RecyclerView.ViewHolder {

    TextView primaryText;
    TextView secondaryText;


    public TimelineViewHolder(TimelineAdapter adapter,View itemView,  int viewType) {
        super(itemView);
        TimelineView timelineView = itemView.findViewById(R.id.time_line);
        // initLine needs the view type chosen in getItemViewType, which is why the type is passed
        // into the constructor. RecyclerView reuses holders only for rows of the same type.
        timelineView.initLine(viewType);
        primaryText = itemView.findViewById(R.id.time_marker_label);
        secondaryText = itemView.findViewById(R.id.time_marker_tit);
        TextView markerSource = itemView.findViewById(R.id.time_marker_source);
        TextView markerDestination = itemView.findViewById(R.id.time_marker_destination);
        // The source and destination markers in the layout are always hidden in this list.
        markerSource.setVisibility(View.GONE);
        markerDestination.setVisibility(View.GONE);
    }
}
