/*
 * Opens the scheduled train data viewer for one tapped row. It sends the train number, name and
 * trip id, each taken from its own parallel list at the same position.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Express.Train_Schedule.Train_Data_Viewer_Schedule_Train;

import java.util.ArrayList;

 class ScheduleTrainClickListener implements View.OnClickListener {
     final ScheduleTrainAdapter adapter;
     final int position;

     ScheduleTrainClickListener(ScheduleTrainAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
     }

     @Override
    public void onClick(View v ) {
            Intent intent=new Intent(adapter.context, Train_Data_Viewer_Schedule_Train.class);
            // items holds three parallel lists as OpenTrainListener stores them: 0 numbers, 1 trip
            // ids, 2 names.
            intent.putExtra("train_number",(String)((ArrayList)adapter.items.get(0)).get(position));
            // The name comes from list 2, not list 1; swapping the indexes would send the trip id
            // as the name.
            intent.putExtra("train_name",(String)((ArrayList)adapter.items.get(2)).get(position));
            // The trip id is never shown in the row and reaches the viewer only through this
            // extra.
            intent.putExtra("trip_id",(String)((ArrayList)adapter.items.get(1)).get(position));
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the outer list holds fewer than three lists, the get calls above throw before
            // this point.
            adapter.context.startActivity(intent);
    }
}
