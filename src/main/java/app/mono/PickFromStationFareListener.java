/*
 * Opens the from-station picker for the fare screen; the pick returns to
 * MonoFareFragment.onActivityResult under request code 2, which reads the MESSAGE1 extra.
 */
package app.mono;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.PickFromStation_Mono;

class PickFromStationFareListener implements View.OnClickListener {

    final MonoFareFragment fragment;

    PickFromStationFareListener(MonoFareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickFromStation_Mono.class), 2);
    }
}
