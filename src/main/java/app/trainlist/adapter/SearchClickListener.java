/*
 * Opens the train search screen for a picked destination, using the origin station and line held
 * by SearchResultAdapter; picking the origin itself shows a Snackbar instead.
 */
package app.trainlist.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.R;

class SearchClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final int position;

    SearchClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        final Intent intent = new Intent(adapter.context, Metro_Train_Search.class);
        // NEW_TASK lets startActivity run from adapter.context even when that context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from_station", adapter.fromStation);
        intent.putExtra("to_station", (String) adapter.results.get(position));
        intent.putExtra("time","");
        intent.putExtra("type", "2");
        intent.putExtra("line_id",adapter.lineId);

        // The intent is built first but is only sent when the two stations differ.
        if (((String) adapter.results.get(position)).equals(adapter.fromStation)) {
            Snackbar.make(view, adapter.context.getResources().getString(R.string.same_stations), Snackbar.LENGTH_LONG).show();
        } else {
            adapter.context.startActivity(intent);
        }
    }
}
