package service;

import core.ServiceCallback;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceHolder {
    /**
     * Registered on a ServiceChain as a listener, carrying the executor to run the callback on.
     */
    public final ExecutorService executor;
    public final ServiceCallback callback;

    public ExecutorServiceHolder(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.executor = executorService;
        this.callback = serviceCallback;
    }
}
