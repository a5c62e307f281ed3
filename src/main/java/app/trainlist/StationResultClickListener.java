/*
 * Click handler for a StationListAdapter row that returns the row's station name under the extra
 * MESSAGE1, with result code -1 (RESULT_OK), and finishes the adapter's activity.
 */
package app.trainlist;

import android.content.Intent;
import android.view.View;

class StationResultClickListener implements View.OnClickListener {
    final StationListAdapter adapter;
    final int position;

    StationResultClickListener(StationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The list is read at click time using the position stored when the row was bound.
        String curreentTrainStation = (String) adapter.items.get(this.position);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MESSAGE1", curreentTrainStation);
        adapter.activity.setResult(-1, returnIntent);
        adapter.activity.finish();

    }
}
