/*
 * Handles a tap on a station list row. It returns the row's title from the adapter's first list to
 * the owning activity as a result, then finishes that activity.
 */
package app.express.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class StationPickClickListener implements View.OnClickListener
{
    final StationListAdapter adapter;
    final int position;

    StationPickClickListener(StationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent();

        // This handler uses the key MESSAGE, while the search list's handler uses MESSAGE1. The
        // receiving activity must read the matching key.
        i.putExtra("MESSAGE", (String) ((ArrayList)adapter.items.get(0)).get(position));

        adapter.activity.setResult(Activity.RESULT_OK, i);
        adapter.activity.finish();
    }
}
