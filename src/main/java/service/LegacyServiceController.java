/*
 * Implements BackgroundTasks on top of a LegacyService that a ServiceRegistry delivers
 * asynchronously. The constructor registers a listener that caches the service in an atomic
 * reference. fetch uses the cached service, while addCallback registers a separate listener with
 * the registry.
 */
package service;

import core.BackgroundTasks;
import core.ResultCallback;
import core.ServiceCallback;

import provider.ServiceRegistry;

import legacy.LegacyService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class LegacyServiceController implements BackgroundTasks {
    private final ServiceRegistry serviceProvider;

    private final AtomicReference<LegacyService> serviceRef;

    public LegacyServiceController(ServiceRegistry serviceRegistry) {
        this.serviceProvider = serviceRegistry;
        this.serviceRef = new AtomicReference<>();
        // The cache is filled only when the registry delivers a handle, so fetch can run first and
        // find null.
        this.serviceProvider.addListener(serviceHandle -> LegacyServiceController.this.serviceRef.set((LegacyService) serviceHandle.get()));
    }

    @Override // core.BackgroundTasks
    public void addCallback(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.serviceProvider.addListener(new ExecutorServiceListener(executorService, serviceCallback));
    }

    @Override // core.BackgroundTasks
    public void fetch(boolean z, ResultCallback resultCallback) {
        LegacyService legacyService = this.serviceRef.get();
        if (legacyService != null) {
            legacyService.request(z).addSuccessListener(new SuccessCallback(resultCallback)).addFailureListener(new FailureCallback(resultCallback));
        } else {
            // If no service has arrived yet, fetch reports success with null instead of failing.
            resultCallback.onSuccess(null);
        }
    }
}
