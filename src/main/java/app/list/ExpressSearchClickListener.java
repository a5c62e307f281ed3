/*
 * Starts the express train search for one tapped pair and leaves the time empty.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Express.Express_Search.Express_Train_Search;

 class ExpressSearchClickListener implements View.OnClickListener {
    final ExpressSearchAdapter adapter;
    final int position;

    ExpressSearchClickListener(ExpressSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, Express_Train_Search.class);
        // Setting flags before the extras makes no difference, because everything is applied
        // before startActivity runs.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from_station",((String [])adapter.items.get(position))[0]);
        intent.putExtra("to_station",((String [])adapter.items.get(position))[1]);
        // An empty string is sent rather than no extra, so getStringExtra on the receiving side
        // returns "" instead of null.
        intent.putExtra("time","");
        adapter.context.startActivity(intent);
    }
}
