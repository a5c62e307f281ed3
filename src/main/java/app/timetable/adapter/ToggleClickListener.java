/*
 * Click handler for one selectable row. It flips that row's flag in the adapter's selections list
 * between 0 and 1 and repaints the row's background and text color to match, using the same
 * drawables and colors as onBindViewHolder.
 */
package app.timetable.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.gartetro.mumbailocaltrain.R;

class ToggleClickListener implements View.OnClickListener {
    final SelectableListAdapter adapter;
    final int position;
    final ItemViewHolder viewHolder;

    ToggleClickListener(SelectableListAdapter adapter, int position, ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View _v) {
        // Any exception is swallowed. If the position is out of range, the get fails first and the
        // click changes nothing.
        try {
            // Flips the item between unselected (0) and selected (1)
            if (((Integer) this.adapter.selections.get(this.position)).intValue() == 0) {
                this.viewHolder.layout.setBackground(ContextCompat.getDrawable(this.adapter.context, R.drawable.round_selected));
                this.viewHolder.textView.setTextColor(this.adapter.context.getResources().getColor(R.color.white));
                this.adapter.selections.set(this.position, 1);
            } else {
                this.viewHolder.layout.setBackground(ContextCompat.getDrawable(this.adapter.context, R.drawable.round_default));
                this.viewHolder.textView.setTextColor(this.adapter.context.getResources().getColor(R.color.black));
                this.adapter.selections.set(this.position, 0);
            }
        } catch (Exception _e) {
        }
    }
}
