/*
 * Opens the to-station picker for a result. Request code 1 is the one
 * MetroAtoBFragment.onActivityResult matches to store the MESSAGE extra in toStation.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickToStation_Metro_line_1;

class ToStationClickListener implements View.OnClickListener {
    ToStationClickListener(MetroAtoBFragment fragment) {
        this.fragment = fragment;
    }

    final MetroAtoBFragment fragment;

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), PickToStation_Metro_line_1.class);
        fragment.startActivityForResult(i, 1);
    }
}
