/*
 * Handles a tap on a station search row. It puts the station at the row's position, read from the
 * adapter's first list, into a result Intent, then finishes the activity that owns the adapter.
 */
package app.express.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class ExpressPickClickListener implements View.OnClickListener
{
    final StationSearchAdapter adapter;
    final int position;

    ExpressPickClickListener(StationSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent();
        // The row's position must be below the size of the first list. The extra key MESSAGE1 is
        // what the receiving activity has to read.
        i.putExtra("MESSAGE1", (String) ((ArrayList)adapter.items.get(0)).get(position));
        adapter.activity.setResult(Activity.RESULT_OK, i);
        adapter.activity.finish();
    }
}
