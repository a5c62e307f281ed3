/*
 * Opens the to-station picker for the search screen; request code 1 routes the result to
 * MonoSearchFragment.onActivityResult, which reads the MESSAGE extra.
 */
package app.mono;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.PickToStation_Mono;

class PickToStationListener implements View.OnClickListener {

    final MonoSearchFragment fragment;

    PickToStationListener(MonoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickToStation_Mono.class), 1);
    }
}
