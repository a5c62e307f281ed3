/*
 * Holds the card and its five labels for one train row, found once when the row is inflated so
 * that TrainCardAdapter can fill or blank them on each bind and attach its click listener to the
 * card.
 */
package app.trainlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class TrainCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * The click target for the whole row; its listener is replaced or cleared on every bind.
     */
    CardView card;
    TextView firstLabel;
    TextView codeLabel;
    TextView routeLabel;
    TextView timeLabel;
    TextView platformLabel;

    public TrainCardViewHolder(TrainCardAdapter adapter, View itemView) {
        super(itemView);

        card = (CardView) itemView.findViewById(R.id.train_card);
        firstLabel = (TextView) itemView.findViewById(R.id.train_first_label);
        codeLabel = (TextView) itemView.findViewById(R.id.train_code);
        routeLabel = (TextView) itemView.findViewById(R.id.train_route);
        timeLabel = (TextView) itemView.findViewById(R.id.train_time);
        platformLabel = (TextView) itemView.findViewById(R.id.train_platform);
    }
}
