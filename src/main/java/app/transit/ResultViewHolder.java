/*
 * Holds the views of one search result row. Views are looked up only when the view type equals the
 * route result layout id; for any other type every field except rootView stays null.
 */
package app.transit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

public class ResultViewHolder extends RecyclerView.ViewHolder {
    TextView count;
    ImageView icon;
    TextView label;
    View rootView;
    TextView subtitle;
    TextView title;

    public ResultViewHolder(View v, int type) {
        super(v);
        this.rootView = v;
        // SearchResultAdapter uses layout ids as view types, so this compares against the layout
        // it has just inflated.
        if (type == R.layout.bus_search_route_result_item) {
            LinearLayout container = (LinearLayout) v.findViewById(R.id.busroute_card);
            this.label = (TextView) v.findViewById(R.id.stop_label);
            this.title = (TextView) v.findViewById(R.id.result_title);
            this.subtitle = (TextView) v.findViewById(R.id.result_subtitle);
            this.icon = (ImageView) v.findViewById(R.id.route_detail);
            this.count = (TextView) v.findViewById(R.id.connection_length);
        }
    }
}
