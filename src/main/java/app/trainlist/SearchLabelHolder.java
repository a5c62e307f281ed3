/*
 * View holder for SearchAdapter rows that keeps the label TextView; the adapter argument is not
 * stored.
 */
package app.trainlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class SearchLabelHolder extends RecyclerView.ViewHolder {
    TextView label;

    public SearchLabelHolder(SearchAdapter adapter, View itemView) {
        super(itemView);
        this.label = itemView.findViewById(R.id.tv_search_item_label);
    }
}
