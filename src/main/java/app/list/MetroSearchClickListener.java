/*
 * Builds the metro train search request for one tapped pair. It adds the adapter's line id, an
 * empty time, type "1" and a direction looked up through the database helper it was given at bind
 * time.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;

import app.db.MetroDbHelper;

class MetroSearchClickListener implements View.OnClickListener {
    final MetroSearchAdapter adapter;
    final int position;
    final MetroDbHelper database;

    MetroSearchClickListener(MetroSearchAdapter adapter, int position, MetroDbHelper database) {
        this.adapter = adapter;
        this.position = position;
        this.database = database;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, Metro_Train_Search.class);
        intent.putExtra("from_station",((String [])adapter.items.get(position))[0]);
        intent.putExtra("to_station",((String [])adapter.items.get(position))[1]);
        intent.putExtra("line_id",adapter.lineId);
        intent.putExtra("time", "");
        // type is sent as the string "1", not an integer, so it must be read back as a string
        // extra.
        intent.putExtra("type", "1");

        // The direction is queried only when the row is tapped, using this row's two station names
        // in from-to order.
        intent.putExtra("direction_id",database.getDirectionBetween( ((String [])adapter.items.get(position))[0],
                ((String [])adapter.items.get(position))[1]));

        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
