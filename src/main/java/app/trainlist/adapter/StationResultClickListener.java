/*
 * Puts the clicked station under the key MESSAGE, sets RESULT_OK and finishes the activity, so the
 * name goes back to the screen that started it for a result.
 */
package app.trainlist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class StationResultClickListener implements View.OnClickListener {
    final StationResultAdapter adapter;
    final int position;

    StationResultClickListener(StationResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MESSAGE", (String) adapter.stations.get(position));
        adapter.activity.setResult(Activity.RESULT_OK , returnIntent);
        adapter.activity.finish();
    }
}
