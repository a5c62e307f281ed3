package service;

import core.ServiceCallback;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceHolder {
    /**
     * Registered on a ServiceChain as a listener, carrying the executor to run on.
     */
    public final ExecutorService executor;

    public ExecutorServiceHolder(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.executor = executorService;
    }
}
