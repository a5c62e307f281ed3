/*
 * When run, reports a ConnectionResult(4) failure to the helper's failure listener, which must be
 * a ClientConnection or the cast throws ClassCastException.
 */
package app.apimanager;

import common.ConnectionResult;

final class ConnectionFailedRunnable implements Runnable {
    final ApiManagerHelper owner;

    ConnectionFailedRunnable(ApiManagerHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiManagerHelper owner = this.owner;
        ConnectionResult connectionResult = new ConnectionResult(4);
        ((ClientConnection) ApiManagerHelper.getFailureListener(owner))
                .reportFailure(connectionResult);
    }
}
