/*
 * Measures one API call for telemetry. Before the call, create decides whether the call may be
 * reported and records its start times. After the call, onComplete classifies the finished Task
 * and passes a q_2 record to the manager's reportTelemetry. Both steps re-read the config returned
 * by u_2.b().a() and the client's own telemetry config, and both give up when telemetry is off or
 * the connection's client is not a g_2. A start time of 0 signals that timing was not captured;
 * onComplete turns it into zero open and close times and a duration of -1.
 */
package app.apimanager;

import util.ArrayUtils;
import common.ConnectionResult;
import api.ApiException;
import tasks.OnCompleteListener;
import tasks.Task;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.common.internal.v_2;

final class TelemetryReporter implements OnCompleteListener {
    private final int apiId;
    private final ApiKey apiKey;
    private final long startTime;
    private final long startElapsed;
    private final ApiManager manager;

    TelemetryReporter(
            ApiManager manager, int apiId, ApiKey apiKey, long startTime, long startElapsed) {
        this.manager = manager;
        this.apiId = apiId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns null to skip telemetry; otherwise returns a reporter whose start times are real only
     * when timing is allowed. Timing is allowed when there is no root config. For a connected
     * client, its own config replaces the root B() flag, and each such pass is counted through
     * recordInvocation.
     */
    static TelemetryReporter create(ApiManager manager, int apiId, ApiKey apiKey) {
        boolean configEnabled;
        if (!manager.isTelemetryEnabled()) return null;
        v_2 rootConfig = u_2.b().a();
        if (rootConfig != null) {
            if (!rootConfig.A()) return null;
            configEnabled = rootConfig.B();
            ApiConnection apiConnection = manager.getConnection(apiKey);
            if (apiConnection != null) {
                if (!(apiConnection.getClient() instanceof g_2)) return null;
                g_2 baseClient = (g_2) apiConnection.getClient();
                if (baseClient.hasConnectionInfo() && !baseClient.isConnecting()) {
                    j_2 telemetryConfig = getTelemetryConfig(apiConnection, baseClient, apiId);
                    if (telemetryConfig == null) return null;
                    apiConnection.recordInvocation();
                    configEnabled = telemetryConfig.C();
                }
            }
        } else configEnabled = true;
        // Zero marks timing as off, because onComplete reads startTime > 0 as its timing flag.
        long startTime = configEnabled ? System.currentTimeMillis() : 0;
        long startElapsed = configEnabled ? SystemClock.elapsedRealtime() : 0;
        TelemetryReporter reporter;
        reporter = new TelemetryReporter(manager, apiId, apiKey, startTime, startElapsed);
        return reporter;
    }

    /**
     * Filters by call id: if z() gives a list, the id must be in it; if not, the id must be absent
     * from A(). A passing config is returned only while the connection's invocation count is below
     * f(), so f() = 3 allows counts 0, 1 and 2.
     */
    private static j_2 getTelemetryConfig(
            ApiConnection apiConnection, g_2 baseClient, int apiId) {
        j_2 telemetryConfiguration = baseClient.getTelemetryConfiguration();
        if (telemetryConfiguration == null || !telemetryConfiguration.B()) return null;
        int[] ids = telemetryConfiguration.z();
        if (ids == null) {
            int[] mdIds = telemetryConfiguration.A();
            if (mdIds != null && ArrayUtils.contains(mdIds, apiId)) return null;
        } else if (!ArrayUtils.contains(ids, apiId)) return null;
        return apiConnection.getInvocationCount()
                < telemetryConfiguration.f() ? telemetryConfiguration : null;
    }

    /**
     * Re-checks the same gates as create, then uses the client's config if it is connected; at
     * that point the invocation count already includes the one recorded in create.
     */
    @Override
    public final void onComplete(Task task) {
        int securityLevel;
        if (!this.manager.isTelemetryEnabled()) return;
        v_2 rootConfig = u_2.b().a();
        if (rootConfig != null && !rootConfig.A()) return;
        ApiConnection apiConnection = this.manager.getConnection(this.apiKey);
        if (apiConnection == null || !(apiConnection.getClient() instanceof g_2)) return;
        g_2 baseClient = (g_2) apiConnection.getClient();
        boolean report = this.startTime > 0;
        int gCoreServiceId = baseClient.getGCoreServiceId();
        int method = 0;
        // Defaults used only when there is no root config; with a root config, method,
        // samplingRatio and the sampling rate all come from it or from the client's config.
        int samplingRatio = 5000;
        int defaultSamplingRate = 100;
        if (rootConfig != null) {
            report = report & rootConfig.B();
            samplingRatio = rootConfig.f();
            defaultSamplingRate = rootConfig.z();
            securityLevel = rootConfig.C();
            if (!baseClient.hasConnectionInfo() || baseClient.isConnecting()) {
                method = securityLevel;
            } else {
                j_2 telemetryConfig =
                        getTelemetryConfig(apiConnection, baseClient, apiId);
                if (telemetryConfig == null) return;
                report = telemetryConfig.C() && startTime > 0;
                defaultSamplingRate = telemetryConfig.f();
                method = securityLevel;
            }
        }
        ApiManager manager = this.manager;
        int statusCode, errorCode;
        // Outcome codes are 0/0 for success, 100/-1 for cancellation, and 101/-1 for a
        // non-ApiException failure. An ApiException gives its status code and the connection error
        // code, or -1 if there is no connection result.
        if (task.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).getStatus();
                statusCode = status.z();
                ConnectionResult connectionResult = status.f();
                errorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
            } else {
                statusCode = 101;
                errorCode = -1;
            }
        }
        long closeTimeMillis, openTimeMillis;
        int totalTimeMillis;
        if (report) {
            closeTimeMillis = System.currentTimeMillis();
            openTimeMillis = this.startTime;
            // The duration uses elapsedRealtime, so wall-clock changes don't distort it, and it is
            // truncated to int.
            totalTimeMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
        } else {
            closeTimeMillis = 0L;
            openTimeMillis = 0L;
            totalTimeMillis = -1;
        }
        manager.reportTelemetry(new q_2(apiId, statusCode, errorCode, openTimeMillis, closeTimeMillis, null, null, gCoreServiceId, totalTimeMillis), method, samplingRatio, defaultSamplingRate);
    }
}
