/*
 * Implements BackgroundTasks over a ServiceChain that a ServiceRegistry delivers asynchronously.
 * The constructor caches the chain in an atomic reference once the registry reports it. fetch
 * sends its request through the cached chain, and addCallback registers an ExecutorListener with
 * the registry.
 */
package service;

import core.BackgroundTasks;
import core.ResultCallback;
import core.ServiceCallback;

import provider.ServiceRegistry;

import chain.ServiceChain;

import listeners.TaskFailureHandler;
import listeners.TaskSuccessHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceController implements BackgroundTasks {
    private final ServiceRegistry serviceProvider;

    private final AtomicReference<ServiceChain> serviceRef;

    public ServiceController(ServiceRegistry serviceRegistry) {
        this.serviceProvider = serviceRegistry;
        this.serviceRef = new AtomicReference<>();
        // The reference stays null until the registry calls this listener.
        this.serviceProvider.addListener(serviceHandle -> ServiceController.this.serviceRef.set((ServiceChain) serviceHandle.get()));
    }

    @Override // core.BackgroundTasks
    public void addCallback(ExecutorService executorService, ServiceCallback serviceCallback) {
        this.serviceProvider.addListener(new ExecutorListener(executorService, serviceCallback));
    }

    @Override // core.BackgroundTasks
    public void fetch(boolean z, ResultCallback resultCallback) {
        ServiceChain serviceChain = this.serviceRef.get();
        if (serviceChain != null) {
            // Success and failure both reach the same ResultCallback, through the two separate
            // handlers.
            serviceChain.request(z).addSuccessListener(new TaskSuccessHandler(resultCallback)).addFailureListener(new TaskFailureHandler(resultCallback));
        } else {
            // If the chain has not arrived yet, fetch reports success with null instead of
            // failing.
            resultCallback.onSuccess(null);
        }
    }
}
