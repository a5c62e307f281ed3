/*
 * Caches the single title view and the container of a one-title row, so PnrAdapter can bind text
 * and clicks directly.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class PnrViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    LinearLayout container;
    public PnrViewHolder(PnrAdapter pnrAdapter, View itemView) {
        super(itemView);
        title=itemView.findViewById(R.id.one_title_text);
        container=itemView.findViewById(R.id.one_title_container);
    }

}
