/*
 * Wipes the stored recent entries and empties the home list.
 */
package app.altevio.ui;

import android.view.View;

import app.lanvotec.RecentDataDbHelper;

class ClearRecentListener implements View.OnClickListener {
    final RecentDataDbHelper helper;
    final HomeFragment fragment;

    ClearRecentListener(HomeFragment homeFragment, RecentDataDbHelper recentDataDbHelper) {
        this.helper = recentDataDbHelper;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The where clause "1" is true for every row, so all rows of recent_data_1 are deleted.
        // Detaching the adapter then clears what the list shows.
        this.helper.getWritableDatabase().delete("recent_data_1", "1", null);
        this.fragment.binding.recyclerView.setAdapter(null);
    }
}
