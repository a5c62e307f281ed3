/*
 * Turns a task success into ResultCallback.onSuccess(null), discarding the result value.
 */
package service;

import core.ResultCallback;

import result.ResultValue;

import callbacks.SuccessListener;

import java.util.Objects;

public final class SuccessCallback implements SuccessListener {
    public final ResultCallback callback;

    @Override
    public final void onSuccess(Object obj) {
        ResultCallback resultCallback = this.callback;
        // A null result throws NullPointerException here, before the callback runs; a result that
        // is not a ResultValue throws ClassCastException.
        Objects.requireNonNull((ResultValue) obj);
        resultCallback.onSuccess(null);
    }

    public SuccessCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
