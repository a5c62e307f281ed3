/*
 * When a searched station is clicked, saves the pair of fromStation and the chosen station through
 * MonoLanvoTec, then opens Mono_Train_Search. The intent carries both stations, an empty time, and
 * the string 2 as its type.
 */
package app.trainlist;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Search;

import app.lanvotec.MonoLanvoTec;

class StationSearchClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final int position;

    StationSearchClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent mintent = new Intent(adapter.context, Mono_Train_Search.class);
        // A new database helper named my_data_mono at version 1 is built on every click. The save
        // finishes before the next activity is started.
        MonoLanvoTec myDb = new MonoLanvoTec(adapter.context, "my_data_mono", null, 1);
        myDb.saveCappedMonoStations( adapter.fromStation, (String) adapter.items.get(position));
        // NEW_TASK is set because adapter.context need not be an Activity, and starting an
        // activity from a non-Activity context requires that flag.
        mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mintent.putExtra("from", adapter.fromStation);
        mintent.putExtra("ter_sta", (String) adapter.items.get(position));
        mintent.putExtra("time", "");
        mintent.putExtra("type", "2");
        adapter.context.startActivity(mintent);

    }
}
