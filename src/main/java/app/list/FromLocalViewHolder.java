/*
 * Caches the title, subtitle and container views of one row for FromLocalAdapter, looked up once
 * from the inflated view.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class FromLocalViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView subtitle;
    LinearLayout container;

    public FromLocalViewHolder(FromLocalAdapter fromLocalAdapter, View view) {
        super(view);
        title=view.findViewById(R.id.title);
        subtitle=view.findViewById(R.id.subtitle);
        container=view.findViewById(R.id.container);
    }
}
