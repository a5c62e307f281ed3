/*
 * Holds the title, subtitle and container views of one item_two_title_layout row, looked up once
 * when the holder is created.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

/**
 * Binds title, subtitle and container from item_two_title_layout for one mono station pair.
 */
class PairViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView subtitle;
    LinearLayout container;

    /**
     * Any of these ids missing from the inflated layout leaves its field null.
     */
    public PairViewHolder(PairListAdapter adapter, View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        container = itemView.findViewById(R.id.container);
    }
}
