/*
 * ServiceListener that, once the registry reports the service, wraps the stored executor and
 * callback in a ServiceExecutor and adds it as a listener on that LegacyService.
 */
package service;

import core.ServiceCallback;

import provider.ServiceHandle;
import provider.ServiceListener;

import legacy.LegacyService;

import app.transit.di.ServiceExecutor;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceListener implements ServiceListener {
    public final ExecutorService executor;
    public final ServiceCallback callback;

    /**
     * Assumes the handle holds a LegacyService; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void onAvailable(ServiceHandle serviceHandle) {
        ExecutorService executorService = this.executor;
        ServiceCallback serviceCallback = this.callback;
        ((LegacyService) serviceHandle.get()).addListener(new ServiceExecutor(executorService, serviceCallback));
    }

    public ExecutorServiceListener(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.executor = executorService;
        this.callback = serviceCallback;
    }
}
