/*
 * Click handler for one StationResultAdapter row that returns the row's station name to the
 * calling activity under the extra MESSAGE and finishes that activity.
 */
package app.trainlist;

import android.content.Intent;
import android.view.View;

class ResultClickListener implements View.OnClickListener {
    final StationResultAdapter adapter;
    final int position;

    ResultClickListener(StationResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is captured at bind time, but the name is read from the adapter's current
        // list when the click happens.
        String station = (String) adapter.items.get(this.position);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("MESSAGE", station);
        // -1 is Activity.RESULT_OK, so the caller receives the result as a success.
        adapter.activity.setResult(-1, resultIntent);
        adapter.activity.finish();
    }
}
