/*
 * Defers delivery of a ResultHolder to ApiManagerHelper.deliverResult, on whichever thread or
 * handler later runs this Runnable.
 */
package app.apimanager;

import results.ResultHolder;

final class ResultRunnable implements Runnable {
    final  ResultHolder task;
    final ApiManagerHelper owner;

    ResultRunnable(ApiManagerHelper owner, ResultHolder task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ApiManagerHelper.deliverResult(owner, task);
    }
}
