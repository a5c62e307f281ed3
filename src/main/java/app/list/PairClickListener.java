package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Search;

/**
 * Opens the mono train search for a recent pair; the adapter's lineId is the search type ("1" from
 * a station towards a terminal, "2" from A to B).
 */
class PairClickListener implements View.OnClickListener {
    final PairListAdapter adapter;
    final int position;

    PairClickListener(PairListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Mono_Train_Search.class);
        intent.putExtra("from", ((String[]) adapter.items.get(position))[0]);
        intent.putExtra("ter_sta", ((String[]) adapter.items.get(position))[1]);
        intent.putExtra("time", "");
        intent.putExtra("type", adapter.lineId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
