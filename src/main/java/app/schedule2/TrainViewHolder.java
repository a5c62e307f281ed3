/*
 * Holds a train row's title, subtitle and clickable container, looked up once when the row layout
 * is inflated.
 */
package app.schedule2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

public class TrainViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText, subtitleText;
    LinearLayout container;
    public TrainViewHolder(TrainAdapter adapter,  View view) {
        super(view);
        this.titleText = view.findViewById(R.id.sheetListTitle);
        this.subtitleText = view.findViewById(R.id.sheetListSubtitle);
        // The container is the view that TrainAdapter attaches the click listener to.
        this.container = view.findViewById(R.id.sheetList);
    }

}
