/*
 * Holds one timeline row's views, looked up once per inflated layout so that binding only sets
 * their contents. It also prepares the timeline line for the view type the adapter passes in.
 */
package app.schedule2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

import com.gartetro.mumbailocaltrain.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TextView  titleText, timeText, descriptionText, noteText, statusText, dateText;
    TextView subtitleText, locationText;
    TimelineView timeline;
    LinearLayout contentLayout;

    public TimelineViewHolder(TimelineAdapter adapter, View view, int viewType) {
        super(view);
        this.dateText = view.findViewById(R.id.dateText);
        this.contentLayout = view.findViewById(R.id.infoContentLayout);
        this.titleText = view.findViewById(R.id.textTimelineTitle);
        this.timeText = view.findViewById(R.id.timeText);
        this.descriptionText = view.findViewById(R.id.descriptionTimeline);
        this.noteText = view.findViewById(R.id.noteTimeline);
        this.statusText = view.findViewById(R.id.statusText);
        this.timeline = view.findViewById(R.id.timeline);
        // Needs the timeline view found just above. The type the library derived from the row's
        // position decides how the line is drawn.
        timeline.initLine(viewType);
        this.subtitleText = view.findViewById(R.id.textTimelineSubtitle);
        this.locationText = view.findViewById(R.id.locationText);
    }

}
