/*
 * Captures the arguments of one openSession call and replays them on the NativeCrashBridge that a
 * ServiceHandle yields, once the registry calls handle.
 */
package app.crash;

import inject.ServiceHandle;
import inject.ServiceListener;

import session.SessionData;

public final class DeferredNativeSession implements ServiceListener {
    public final SessionData appInfo;
    public final String sessionId;
    public final String sessionName;
    public final long timestamp;

    public DeferredNativeSession(String sessionId, String sessionName, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.timestamp = timestamp;
        this.appInfo = sessionData;
    }

    /**
     * The handle's value is cast to NativeCrashBridge, so a value of any other type fails with
     * ClassCastException.
     */
    @Override // inject.ServiceListener
    public void handle(ServiceHandle serviceHandle) {
        ((NativeCrashBridge) serviceHandle.get())
                .openSession(sessionId, sessionName, timestamp, this.appInfo);
    }
}
