/*
 * Returns the tapped row's list 0 and list 1 entries as a RESULT_OK result, then finishes the
 * activity.
 */
package app.schedule2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class TrainClickListener implements View.OnClickListener {

    final TrainAdapter adapter;
    final int position;

    TrainClickListener(TrainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Reads adapter.data at click time, so after setData the stored position indexes the new
        // lists.
        intent.putExtra("train_number",(String) ((ArrayList) adapter.data.get(0)).get(position));
        intent.putExtra("train_name",(String) ((ArrayList) adapter.data.get(1)).get(position));
        this.adapter.activity.setResult(Activity.RESULT_OK, intent);
        this.adapter.activity.finish();
    }
}
