/*
 * Caches the container, title and subtitle views of one StopAdapter card. The container is the
 * view that gets the row's click listener.
 */
package app.transit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class StopViewHolder extends RecyclerView.ViewHolder {
    LinearLayout container;
    TextView subtitle;
    TextView title;

    public StopViewHolder(StopAdapter stopAdapter, View view) {
        super(view);
        container = (LinearLayout) view.findViewById(R.id.container);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
    }
}
