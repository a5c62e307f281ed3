/*
 * Opens Train_details for the clicked row and passes the value at this position in column 2 of the
 * adapter's columns as "train_number". The new-task flag allows the start from a context that is
 * not an activity.
 */
package app.timetable.adapter;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.Train_details;

import java.util.ArrayList;

class TrainClickListener implements View.OnClickListener {
    final TrainListAdapter adapter;

    final int position;

    TrainClickListener(TrainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View _v) {
        adapter.context.startActivity(new Intent(adapter.context, Train_details.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("train_number", (String) ((ArrayList) adapter.columns.get(2)).get(this.position)));
    }
}
