/*
 * Finds the name, departure and arrival views and the timeline line for one stop row. It sets up
 * the line once, using the view type chosen by the adapter.
 */
package app.express.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

public class ExpressTimelineHolder extends RecyclerView.ViewHolder
{
    TimelineView timeline;
    public TextView nameView, departureView, arrivalView;

    public ExpressTimelineHolder(View itemView, int viewType)
    {
        super(itemView);
        nameView = itemView.findViewById(R.id.express_timeline_holder_station_name);
        departureView = itemView.findViewById(R.id.express_timeline_holder_departure);
        arrivalView = itemView.findViewById(R.id.express_timeline_holder_arrival);

        // the line is drawn according to the item's timeline view type
        timeline = itemView.findViewById(R.id.express_timeline_line);
        // RecyclerView only reuses a holder for rows of the same view type, so the line shape set
        // here stays right when the holder is bound to another row.
        timeline.initLine(viewType);
    }
}
