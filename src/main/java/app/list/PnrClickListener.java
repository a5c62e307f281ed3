/*
 * Opens the PNR viewer, passing the tapped row's string as the pnr extra.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Express.PNR.PNR_Viewer;

 class PnrClickListener implements View.OnClickListener {
    final PnrAdapter adapter;
    final int position;

    PnrClickListener(PnrAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // click pnr open pnr viewer
        Intent intent =new Intent(adapter.context, PNR_Viewer.class);
        // The new-task flag allows starting from a context that is not an Activity.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pnr",((String)adapter.items.get(position)));
        adapter.context.startActivity(intent);
    }
}
