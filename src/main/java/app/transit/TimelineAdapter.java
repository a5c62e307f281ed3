/*
 * Shows a route's stops as a vertical timeline. Each element is a String array holding the
 * subtitle at index 0 and the title at index 1. Rows from startIndex to endIndex are drawn in
 * highlight colours, with separate marker colours at the two ends. The view type comes from
 * TimelineView for each position, and the holder sets up its line with it.
 */
package app.transit;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {
    Context context;
    int endIndex;
    ArrayList<String[]> items = new ArrayList<>();
    int startIndex;

    public TimelineAdapter(ArrayList<String[]> arrayList, Context context, int i, int i2) {
        this.items = arrayList;
        this.context = context;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public int getItemViewType(int i) {
        // TimelineView picks the line type from the position and the item count, so the first and
        // last rows can differ from the middle ones.
        return TimelineView.getTimeLineViewType(i, getItemCount());
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        try {
            holder.title.setText(items.get(position)[1]);
            holder.subtitle.setText(items.get(position)[0]);
            // A reused holder may still carry a highlighted stop's colours.
            holder.title.setTextColor(context.getResources().getColor(R.color.timeline_text));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.timeline_text));
            holder.timeline.setMarkerColor(context.getResources().getColor(R.color.stroke_color));
            // Example: start 2 and end 5 highlight positions 2 to 5. With end -1 nothing is
            // highlighted, since no position is at or below -1. With start -1 and end 5, positions
            // 0 to 5 are highlighted, and only position 5 gets an end marker.
            int end = endIndex;
            // Highlight the stops between the start and end index
            if ((end != -1 || startIndex != -1) && position >= startIndex && end >= position) {
                holder.title.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.subtitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                if (position == startIndex) {
                    holder.timeline.setMarkerColor(context.getResources().getColor(R.color.Pink));
                }
                // This runs after the start check, so when startIndex equals endIndex the end
                // colour wins.
                if (position == endIndex) {
                    holder.timeline.setMarkerColor(context.getResources().getColor(R.color.lightGreen));
                }
            }
        } catch (Exception e) {
            // Exceptions, such as from an array shorter than two elements, are logged and leave
            // the row partly bound.
            Log.d("e123", String.valueOf(e.getMessage()));
        }
    }

    @Override // RecyclerView.Adapter
    public TimelineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is passed on so the holder can set up its line shape.
        return new TimelineViewHolder(this,
                LayoutInflater.from(context)
                        .inflate(R.layout.timeline_layout, null), i);
    }
}
