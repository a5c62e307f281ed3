/*
 * ServiceListener that, once the registry reports a service, adds an ExecutorServiceHolder
 * carrying the stored executor and callback as a listener on that ServiceChain.
 */
package service;

import core.ServiceCallback;

import provider.ServiceHandle;
import provider.ServiceListener;

import chain.ServiceChain;

import java.util.concurrent.ExecutorService;

public final class ExecutorListener implements ServiceListener {
    public final ExecutorService executor;
    public final ServiceCallback callback;

    /**
     * Assumes the handle holds a ServiceChain; any other type makes the cast throw.
     */
    @Override
    public final void onAvailable(ServiceHandle serviceHandle) {
        ExecutorService executorService = this.executor;
        ServiceCallback serviceCallback = this.callback;
        ((ServiceChain) serviceHandle.get()).addListener(new ExecutorServiceHolder(executorService, serviceCallback));
    }

    public ExecutorListener(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.executor = executorService;
        this.callback = serviceCallback;
    }
}
