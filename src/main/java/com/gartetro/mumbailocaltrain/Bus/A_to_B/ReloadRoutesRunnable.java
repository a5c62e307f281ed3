/*
 * Runnable posted by LoadRoutesRunnable that rebuilds the SearchBus2 route list with b true, which
 * skips the merge passes and appends the indirectRoutes items that LoadRoutesRunnable filled.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

class ReloadRoutesRunnable implements Runnable {
    final LoadRoutesRunnable parent;

    ReloadRoutesRunnable(LoadRoutesRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {

        SearchBus2.populateRoutes(parent.activity, true);

    }
}
