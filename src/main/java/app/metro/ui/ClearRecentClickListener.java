/*
 * Clears every saved recent A-to-B search. The where clause "1" matches all rows of
 * recent_data_metro_1, and the recycler's adapter is removed so the emptied list shows nothing.
 */
package app.metro.ui;

import android.view.View;

import app.lanvotec.MetroDbHelper;

class ClearRecentClickListener implements View.OnClickListener {
    final MetroAtoBFragment fragment;
    final MetroDbHelper dbHelperMetro1;

    ClearRecentClickListener(MetroAtoBFragment fragment, MetroDbHelper dbHelperMetro1) {
        this.fragment = fragment;
        this.dbHelperMetro1 = dbHelperMetro1;
    }

    @Override
    public void onClick(View v) {
        dbHelperMetro1.getWritableDatabase().delete("recent_data_metro_1", "1", null);
        fragment.binding.recycler.setAdapter(null);
    }
}
