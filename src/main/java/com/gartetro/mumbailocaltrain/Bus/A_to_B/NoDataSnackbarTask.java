/*
 * Hides activity.dataLoader and shows a long Snackbar with the no_data_found string on the
 * binding's root view; ComponentOwner posts it through runOnUiThread when no trips are found.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class NoDataSnackbarTask implements Runnable {
    final ComponentOwner owner;
    NoDataSnackbarTask(ComponentOwner owner)
    {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.activity.dataLoader.hide();
        Snackbar.make(owner.activity.binding.getRoot(), owner.activity.getApplicationContext().getResources().getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show();
    }
}
