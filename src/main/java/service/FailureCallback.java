/*
 * Adapts a failure to ResultCallback by passing only the exception's message to onError, and that
 * message may be null.
 */
package service;

import core.ResultCallback;

import callbacks.FailureListener;

public final class FailureCallback implements FailureListener {
    public final ResultCallback callback;

    @Override
    public final void onFailure(Exception exc) {
        this.callback.onError(exc.getMessage());
    }

    public FailureCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
