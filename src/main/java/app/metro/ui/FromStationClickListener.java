/*
 * Opens the from-station picker for a result. Request code 2 is the one
 * MetroAtoBFragment.onActivityResult matches to store the MESSAGE1 extra in fromStation.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickFromStation_Metro_line_1;

class FromStationClickListener implements View.OnClickListener {
    FromStationClickListener(MetroAtoBFragment fragment) {
        this.fragment = fragment;
    }

    final MetroAtoBFragment fragment;

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), PickFromStation_Metro_line_1.class);
        fragment.startActivityForResult(i, 2);
    }
}
