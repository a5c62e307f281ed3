/*
 * Keeps the station-name TextView for a StationPickAdapter row, found once when the row is created
 * and reused on each bind.
 */
package app.trainlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class StationPickViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;

    public StationPickViewHolder(StationPickAdapter adapter, View itemView) {
        super(itemView);

        nameText=itemView.findViewById(R.id.station_list_item);
    }
}
