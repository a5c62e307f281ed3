/*
 * Row holder for the selectable station list. It finds the title text and the row layout once, so
 * that binding and the toggle listener reuse them.
 */
package app.timetable.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    LinearLayout layout;

    public ItemViewHolder(SelectableListAdapter adapter, View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.item_title);
        this.layout = (LinearLayout) view.findViewById(R.id.line_item);
    }
}
