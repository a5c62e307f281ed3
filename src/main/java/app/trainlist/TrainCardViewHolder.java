/*
 * View holder that looks up the card and its five text fields for a train row; the adapter
 * argument is not stored.
 */
package app.trainlist;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class TrainCardViewHolder extends RecyclerView.ViewHolder {

    CardView cardView;
    TextView titleText;
    TextView typeText;
    TextView timeText;
    TextView routeText;
    TextView codeText;


    public TrainCardViewHolder(TrainCardAdapter adapter,View itemView) {
        super(itemView);
        // The card itself gets the click listener, so a tap anywhere on the card opens the train.
        this.cardView = itemView.findViewById(R.id.lay_monotrain_item);
        this.titleText = itemView.findViewById(R.id.merge_monoitem_title);
        this.routeText = itemView.findViewById(R.id.merge_monoitem_route);
        this.codeText = itemView.findViewById(R.id.merge_monoitem_code);
        this.timeText = itemView.findViewById(R.id.merge_monoitem_time);
        this.typeText = itemView.findViewById(R.id.merge_monoitem_type);
    }
}
