/*
 * Holds a title, an info view and a container, each looked up once from a header item view.
 */
package app.timetable.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    /**
     * Typed as Text_View, so the conflict_string element must be of that type or the assignment
     * throws ClassCastException.
     */
    Text_View infoView;
    LinearLayout container;

    public HeaderViewHolder(ErrorHandler headerAdapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.heading);
        container = itemView.findViewById(R.id.container);
        infoView = itemView.findViewById(R.id.conflict_string);

    }
}
