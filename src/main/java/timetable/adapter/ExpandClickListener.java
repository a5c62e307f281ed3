/*
 * Toggles a station timeline between showing only the first and last stations and showing the full
 * route. When expandState is 0 (full list), a click saves the full list in allStations, reduces
 * visibleStations to its endpoints, sets the expand-more icon and sets the state to 1. Otherwise
 * it restores allStations with the expand-less icon. notifyDataSetChanged makes every row rebind.
 */
package timetable.adapter;

import com.gartetro.mumbailocaltrain.R;
import android.util.Log;
import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final TimelineViewHolder holder;
    final StationTimelineAdapter adapter;

    ExpandClickListener(StationTimelineAdapter adapter, TimelineViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.expandState == 0) {
            // The full list must be saved first, because reduceToEndpoints returns a new two-item
            // list and the restore branch reads back only allStations.
            adapter.allStations = adapter.visibleStations;
            Log.d("size 1", String.valueOf(adapter.allStations.size()));
            this.adapter.visibleStations = this.adapter.reduceToEndpoints(this.adapter.visibleStations);
            this.holder.expandIcon.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_expand_more));
            this.adapter.notifyDataSetChanged();
            this.adapter.expandState = 1;
        } else {
            this.adapter.expandState = 0;
            this.holder.expandIcon.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_expand_less));
            this.adapter.visibleStations = this.adapter.allStations;

            this.adapter.notifyDataSetChanged();
            this.adapter.expandState = 0;
        }

    }
}
