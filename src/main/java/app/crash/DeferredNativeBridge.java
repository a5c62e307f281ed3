/*
 * Stands in for a NativeCrashBridge that a ServiceRegistry supplies later. Until the registry's
 * callback stores the delegate, delegateRef holds null. In that state getSession returns a no-op
 * session and the boolean queries return false; after that, queries go straight to the delegate.
 * openSession is never sent through delegateRef. It is queued on the registry as a
 * DeferredNativeSession, so the session opens once the component is available.
 */
package app.crash;

import inject.ServiceRegistry;

import java.util.concurrent.atomic.AtomicReference;

import session.SessionData;

public final class DeferredNativeBridge implements NativeCrashBridge {
    private static final NativeSessionController NO_OP_SESSION;
    /**
     * The AtomicReference lets readers see the delegate as soon as the registry callback sets it,
     * whichever thread that callback runs on.
     */
    private final AtomicReference delegateRef = new AtomicReference<>(null);
    private final ServiceRegistry nativeComponent;

    static {
        NO_OP_SESSION = new NoOpNativeSession();
    }

    public DeferredNativeBridge(ServiceRegistry serviceRegistry) {
        this.nativeComponent = serviceRegistry;
        serviceRegistry.whenAvailable(serviceHandle -> {
            CrashLogger.DEFAULT.debug("Crashlytics native component now available.");
            delegateRef.set((NativeCrashBridge) serviceHandle.get());
        });
    }

    @Override // app.crash.NativeCrashBridge
    public NativeSessionController getSession(String sessionId) {
        NativeCrashBridge bridge = (NativeCrashBridge) delegateRef.get();
        // Before the delegate arrives, this returns the shared NO_OP_SESSION rather than null.
        return bridge == null ? NO_OP_SESSION : bridge.getSession(sessionId);
    }

    @Override // app.crash.NativeCrashBridge
    public boolean hasSession(String sessionId) {
        NativeCrashBridge bridge = (NativeCrashBridge) delegateRef.get();
        return bridge != null && bridge.hasSession(sessionId);
    }

    @Override
    // app.crash.NativeCrashBridge
    public boolean isAvailable() {
        NativeCrashBridge bridge = (NativeCrashBridge) delegateRef.get();
        return bridge != null && bridge.isAvailable();
    }

    @Override // app.crash.NativeCrashBridge
    public void openSession(String sessionId, String sessionName, long timestamp, SessionData sessionData) {
        CrashLogger.DEFAULT.verbose("Deferring native open session: " + sessionId);
        nativeComponent.whenAvailable(new DeferredNativeSession(sessionId, sessionName, timestamp, sessionData));
    }
}
