/*
 * Holds the single station-name TextView of a search result row, looked up once when the row is
 * created so that each bind can reuse it.
 */
package app.trainlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class SearchResultViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;

    public SearchResultViewHolder(SearchResultAdapter adapter, View itemView) {
        super(itemView);

        nameText=(TextView) itemView.findViewById(R.id.station_list_item);
    }
}
