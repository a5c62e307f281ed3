/*
 * Opens the spot train data viewer with the tapped row's train number and train name.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Express.Spot_Train.Train_Data_Viewer_Spot_Train;

import java.util.ArrayList;

 class SpotTrainClickListener implements View.OnClickListener {
    final SpotTrainAdapter adapter;
    final int position;

     SpotTrainClickListener(SpotTrainAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
     }

     @Override
    public void onClick(View v ) {
        Intent intent=new Intent(adapter.context, Train_Data_Viewer_Spot_Train.class);
        // The number comes from list 1 and the name from list 0, so whoever builds the lists must
        // put them in that order.
        intent.putExtra("train_number",(String)((ArrayList)adapter.items.get(1)).get(position));
        intent.putExtra("train_name",(String)((ArrayList)adapter.items.get(0)).get(position));
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
