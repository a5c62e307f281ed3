/*
 * Keeps the text and container views of one two-subtitle row, so bus data binding can set the text
 * and click listener directly.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class BusDataViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    LinearLayout container;

    public BusDataViewHolder(BusDataAdapter busDataAdapter, View itemView) {
        super(itemView);
        title=itemView.findViewById(R.id.two_subtitle_text) ;
        container=itemView.findViewById(R.id.two_subtitle_container) ;
    }

}
