/*
 * Looks up the summary_card views once per inflated item: one nested stop list and four text views
 * that SummaryAdapter fills on bind.
 */
package app.timetable.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class SummaryViewHolder extends RecyclerView.ViewHolder {

        RecyclerView stopList;
        TextView arrivalView, departureView, frequencyView, countView;


        public SummaryViewHolder(SummaryAdapter summaryAdapter, View itemView) {
            super(itemView);
            stopList = itemView.findViewById(R.id.timeline_list);

            arrivalView = itemView.findViewById(R.id.text_arrival);
            departureView = itemView.findViewById(R.id.text_departure);
            frequencyView = itemView.findViewById(R.id.text_frequency);
            // Field names differ from the ids. countView maps to text_air, which receives the
            // getLine text.
            countView = itemView.findViewById(R.id.text_air);
        }
    }
