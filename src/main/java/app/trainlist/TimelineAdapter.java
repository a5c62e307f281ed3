/*
 * Adapter for a timeline list whose data holds two parallel String arrays: index 0 for the primary
 * labels and index 1 for the secondary labels. The row count comes from the primary array. Each
 * row's view type comes from TimelineView, using the position and that count, and
 * TimelineViewHolder uses it to draw the line.
 */
package app.trainlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    ArrayList data;
    Context context;

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Any failure here, such as a secondary array shorter than the primary one, is only
        // logged, and the row keeps whatever text it already had.
        try {
            String[] secondaryText = (String[]) data.get(1);
            String[] primaryText = (String[]) data.get(0);
            holder.secondaryText.setText(secondaryText[position]);
            // Single quotes are removed from the primary label, so it's shows as its.
            holder.primaryText.setText(primaryText[position].replace("'", ""));

        } catch (Exception e) {
            Log.d("error ub", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View view = LayoutInflater.from(this.context).inflate(R.layout.time_marker, null);
        return new TimelineViewHolder(this, view, viewType);
    }

    @Override
    public int getItemCount() {
        String[] primaryText = (String[]) data.get(0);
        return primaryText.length;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both the position and the total count, which lets the first and last
        // rows get their own line style.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }



    public TimelineAdapter( Context cntx, ArrayList data) {
        this.context = cntx;
        this.data = data;
    }


}
