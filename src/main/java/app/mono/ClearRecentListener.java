/*
 * Clears the recent station pairs on click and drops the search fragment's list adapter so the
 * list empties at once.
 */
package app.mono;

import android.view.View;

import app.lanvotec.MonoLanvoTec;

class ClearRecentListener implements View.OnClickListener {

    final MonoSearchFragment fragment;

    final MonoLanvoTec dbHelper;

    @Override
    public void onClick(View view) {
        // The where clause "1" is true for every row, so the whole table is emptied.
        this.dbHelper.getWritableDatabase().delete("recent_data_mono_1", "1", null);
        this.fragment.binding.recyclerView.setAdapter(null);
    }

    ClearRecentListener(MonoSearchFragment fragment, MonoLanvoTec monoLanvoTec) {
        this.fragment = fragment;
        this.dbHelper = monoLanvoTec;
    }
}
