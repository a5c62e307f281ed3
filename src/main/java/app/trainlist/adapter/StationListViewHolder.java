/*
 * Keeps the station-name TextView of a StationResultAdapter row, found once at creation so that
 * every later bind only sets its text.
 */
package app.trainlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class StationListViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;

    public StationListViewHolder(StationResultAdapter adapter, View itemView) {
        super(itemView);

        nameText=(TextView) itemView.findViewById(R.id.station_list_item);
    }
}
