/*
 * Returns the clicked station name under the key MESSAGE1 with RESULT_OK, then finishes the
 * activity so the result reaches whichever screen started it.
 */
package app.trainlist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class StationPickClickListener implements View.OnClickListener {
    final StationPickAdapter adapter;
    final int position;

    StationPickClickListener(StationPickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MESSAGE1", adapter.stations.get(position));
        // setResult comes before finish so the caller receives the result.
        adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
        adapter.activity.finish();
    }
}
