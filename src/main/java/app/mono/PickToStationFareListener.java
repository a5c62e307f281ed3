/*
 * Opens the to-station picker for the fare screen; request code 1 routes the result to
 * MonoFareFragment.onActivityResult, which reads the MESSAGE extra.
 */
package app.mono;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.PickToStation_Mono;

class PickToStationFareListener implements View.OnClickListener {

    final MonoFareFragment fragment;

    PickToStationFareListener(MonoFareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickToStation_Mono.class), 1);
    }
}
