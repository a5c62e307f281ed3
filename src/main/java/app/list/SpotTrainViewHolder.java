/*
 * Caches the title and container views of a one-title row for SpotTrainAdapter, found once when
 * the row is created.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class SpotTrainViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    LinearLayout container;

    public SpotTrainViewHolder(SpotTrainAdapter spotTrainAdapter, View itemView) {
        super(itemView);
        title=itemView.findViewById(R.id.one_title_text);
        container=itemView.findViewById(R.id.one_title_container);
    }
}
