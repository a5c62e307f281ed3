/*
 * On each background change, calls interrupt with app_in_background when the app is backgrounded,
 * and resume with it otherwise.
 */
package service;

import app.request.AnalyticsLogger;
import app.request.SessionService;

import lifecycle.AppStateListener;

class NoDataSnackbarTask implements AppStateListener {
    final SessionService sessionService;

    @Override
    public void onBackgroundChanged(boolean z) {
        // The service must also be an AnalyticsLogger, or both casts throw.
        if (z) {
            ((AnalyticsLogger) this.sessionService).interrupt("app_in_background");
        } else {
            ((AnalyticsLogger) this.sessionService).resume("app_in_background");
        }
    }

    NoDataSnackbarTask(ComponentOwner componentOwner, SessionService sessionService2) {
        this.sessionService = sessionService2;
    }
}
