/*
 * Binds a list of stops to timeline rows, where each row's texts come from the same index in
 * several parallel lists. The constructor takes those lists and the row to highlight.
 * getItemViewType asks the timeline library for a type based on the row's position and the item
 * count, and onCreateViewHolder hands that type to TimelineViewHolder so the line is drawn for it.
 * onBindViewHolder then picks one of three styles by comparing the row with currentPosition:
 * highlighted, earlier with its note, or later with the note blanked.
 */
package app.schedule2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

import com.gartetro.mumbailocaltrain.R;

public class TimelineAdapter extends RecyclerView.Adapter {

    /**
     * Parallel lists by row: list 0 sets the row count and the date, lists 1 to 6 hold time,
     * title, description, status, location and subtitle, and list 8 holds the note.
     */
    ArrayList data;
    Context context;
    /**
     * Row to highlight. With -1 no row matches and every row counts as later, so all notes are
     * blank.
     */
    int currentPosition = -1;

    public TimelineAdapter(ArrayList data, Context context, int pos) {
        this.data = data;
        this.context = context;
        this.currentPosition = pos;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TimelineViewHolder viewHolder = (TimelineViewHolder) holder;
        try {
            // Only the last row's marker turns green, for example position 4 when list 0 holds
            // five entries.
            if (position == ((ArrayList) this.data.get(0)).size() - 1) {
                viewHolder.timeline.setMarkerColor(context.getResources().getColor(R.color.colorGreen));
            }
            if (position == this.currentPosition) {
                viewHolder.timeline.setMarker(this.context.getDrawable(R.drawable.current_station));
                viewHolder.contentLayout.setBackgroundColor(this.context.getResources().getColor(R.color.colorLightGreen));

                viewHolder.dateText.setText((CharSequence) ((ArrayList) this.data.get(0)).get(position));
                viewHolder.titleText.setText((CharSequence) ((ArrayList) this.data.get(2)).get(position));
                viewHolder.timeText.setText((CharSequence) ((ArrayList) this.data.get(1)).get(position));
                viewHolder.descriptionText.setText((CharSequence) ((ArrayList) this.data.get(3)).get(position));
                viewHolder.statusText.setText((CharSequence) ((ArrayList) this.data.get(4)).get(position));
                viewHolder.locationText.setText((CharSequence) ((ArrayList) this.data.get(5)).get(position));
                viewHolder.subtitleText.setText((CharSequence) ((ArrayList) this.data.get(6)).get(position));
                viewHolder.noteText.setText((CharSequence) ((ArrayList) this.data.get(8)).get(position));
            } else {
                // Clearing the marker and setting grey undoes any highlight a recycled holder may
                // still carry.
                viewHolder.timeline.setMarker(null);
                viewHolder.contentLayout.setBackgroundColor(this.context.getResources().getColor(R.color.colorLightGrey));

                // With currentPosition 2, rows 0 and 1 keep their notes while rows 3 and up get an
                // empty note, which also clears text left over from a recycled row.
                if (position < this.currentPosition){
                    viewHolder.noteText.setText((CharSequence) ((ArrayList) this.data.get(8)).get(position));
                    viewHolder.dateText.setText((CharSequence) ((ArrayList) this.data.get(0)).get(position));
                    viewHolder.titleText.setText((CharSequence) ((ArrayList) this.data.get(2)).get(position));
                    viewHolder.timeText.setText((CharSequence) ((ArrayList) this.data.get(1)).get(position));
                    viewHolder.descriptionText.setText((CharSequence) ((ArrayList) this.data.get(3)).get(position));
                    viewHolder.statusText.setText((CharSequence) ((ArrayList) this.data.get(4)).get(position));
                    viewHolder.locationText.setText((CharSequence) ((ArrayList) this.data.get(5)).get(position));
                    viewHolder.subtitleText.setText((CharSequence) ((ArrayList) this.data.get(6)).get(position));
                }else
                {
                    viewHolder.noteText.setText("");
                    viewHolder.dateText.setText((CharSequence) ((ArrayList) this.data.get(0)).get(position));
                    viewHolder.titleText.setText((CharSequence) ((ArrayList) this.data.get(2)).get(position));
                    viewHolder.timeText.setText((CharSequence) ((ArrayList) this.data.get(1)).get(position));
                    viewHolder.descriptionText.setText((CharSequence) ((ArrayList) this.data.get(3)).get(position));
                    viewHolder.statusText.setText((CharSequence) ((ArrayList) this.data.get(4)).get(position));
                    viewHolder.locationText.setText((CharSequence) ((ArrayList) this.data.get(5)).get(position));
                    viewHolder.subtitleText.setText((CharSequence) ((ArrayList) this.data.get(6)).get(position));
                }
            }
        }catch (Exception e){
            // A bad cast or a list shorter than list 0 ends the bind here. Texts set before the
            // failure stay, and the rest keep the holder's old values.
            Log.d("erro rv", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_layout, parent, false);
        return new TimelineViewHolder(this, view, viewType);
    }

    @Override
    public int getItemCount() {
        // Only list 0 sets the count, so every other list read in onBindViewHolder must be at
        // least this long.
        return ((ArrayList) this.data.get(0)).size();
    }

    @Override
    public int getItemViewType(int position) {
        // The library derives the type from the position and count, so the first and last rows get
        // their own line shapes.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
