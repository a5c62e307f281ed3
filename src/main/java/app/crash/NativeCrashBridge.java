/*
 * Contract shared by the deferred wrapper and the component it waits for: open a session, check
 * whether one exists, fetch its controller and report availability.
 */
package app.crash;

import session.SessionData;

public interface NativeCrashBridge {
    NativeSessionController getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isAvailable();


    void openSession(String sessionId, String sessionName, long timestamp, SessionData sessionData);
}
