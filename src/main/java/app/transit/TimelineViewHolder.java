/*
 * Holds the timeline marker and two text views of one TimelineAdapter row. It calls initLine with
 * the view type so the row's line matches its place in the list.
 */
package app.transit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

class TimelineViewHolder extends RecyclerView.ViewHolder {

    TimelineView timeline;
    TextView subtitle;
    TextView title;

    public TimelineViewHolder(TimelineAdapter timelineAdapter, View view, int i) {
        super(view);
        timeline = (TimelineView) view.findViewById(R.id.timeline);
        subtitle = (TextView) view.findViewById(R.id.text_timeline_date);
        title = (TextView) view.findViewById(R.id.text_timeline_title);
        timeline.initLine(i);
    }
}
