/*
 * Clears the recent-search table on tap, deleting every row and detaching the list's adapter.
 */
package app.zenraren;

import app.lanvotec.RecentBusDbHelper;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

class ClearRecentClickListener  implements View.OnClickListener {

    final ZenraRenFragment fragment;
    final RecentBusDbHelper recentDataHelper;
    ClearRecentClickListener(ZenraRenFragment f, RecentBusDbHelper r){
        this.fragment = f;
        this.recentDataHelper = r;

    }
    @Override
    public void onClick(View v) {
        SQLiteDatabase db = recentDataHelper.getWritableDatabase();

        // Delete all rows
        String table_name = "recent_data_bus_1";
        // The where clause "1" is true for every row in SQLite, so nothing is kept; the arguments
        // are null because the clause has no placeholders.
        db.delete(table_name, "1", null);

        fragment.binding.recyclerView.setAdapter(null);
    }
}
