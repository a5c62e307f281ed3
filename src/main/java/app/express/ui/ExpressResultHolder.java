/*
 * Holds the views of one express result card. The adapter finds them once per inflated card and
 * then sets their texts and click listener directly on every bind.
 */
package app.express.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

public class ExpressResultHolder extends RecyclerView.ViewHolder
{
    /**
     * These are public so that ExpressResultAdapter can write to them without getters.
     */
    public TextView trainNumberView, trainNameView;
    public TextView departureView, arrivalView, sourceView, destinationView, durationView;
    public CardView cardView;

    /**
     * Every lookup runs once, when the row is inflated. The adapter argument is not stored.
     */
    public ExpressResultHolder(final ExpressResultAdapter expressResultAdapter, View itemView)
    {
        super(itemView);
        trainNumberView = itemView.findViewById(R.id.express_station_result_holder_train_no);
        trainNameView = itemView.findViewById(R.id.express_station_result_holder_train_name);
        departureView = itemView.findViewById(R.id.express_station_result_holder_departure);
        arrivalView = itemView.findViewById(R.id.express_station_result_holder_arrival);
        sourceView = itemView.findViewById(R.id.express_station_result_holder_source);
        destinationView = itemView.findViewById(R.id.express_station_result_holder_destination);
        durationView = itemView.findViewById(R.id.express_station_result_holder_duration);
        // The card is the tap target; ExpressResultAdapter sets its listener again on each bind.
        cardView = itemView.findViewById(R.id.express_station_result_holder_cardView);
    }
}
