/*
 * Task call that runs a FeatureRequest's operation on the connection's client and completes a
 * ReportUploader with the outcome. The FeatureSet decides whether missing features may be
 * auto-resolved, and call id 2 may not be combined with auto-resolving. A status failure becomes a
 * resolvable exception when the status's B() says so.
 */
package app.apimanager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import api.ApiException;
import api.ResolvableApiException;
import common.FeatureDescriptor;
import mapper.ExceptionMapper;
import tasks.ReportUploader;

public final class WriteTaskCall extends TaskApiCall 
{
    private final ReportUploader taskSource;
    private final FeatureSet method;
    private final ExceptionMapper resultHandler;

    public WriteTaskCall(int apiCallId, FeatureSet feature, ReportUploader taskCompletionSource, ExceptionMapper resultHandler) {
        super(apiCallId);
        this.taskSource = taskCompletionSource;
        this.method = feature;
        this.resultHandler = resultHandler;
        // Throws IllegalArgumentException for id 2 with an auto-resolving feature set; every other
        // combination is accepted.
        if (apiCallId == 2 && feature.shouldAutoResolveMissingFeatures()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithException(Exception e) {
        this.taskSource.setException(e);
    }

    @Override
    public final void failWithStatus(Status status) {
        ReportUploader taskCompletionSource = this.taskSource;
        // resultHandler must be non-null, or NullPointerException is thrown before the task is
        // failed.
        Objects.requireNonNull(this.resultHandler);
        taskCompletionSource.setException(status.B() ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void setResultCallback(ResultCallback apiConnection, boolean z) {
		apiConnection.trackTask(this.taskSource, z);
	}

	@Override
    public final boolean isApplicable(ApiConnection apiConnection) {
        return this.method.shouldAutoResolveMissingFeatures();
    }

    @Override
    public final FeatureDescriptor[] getFeatures(ApiConnection apiConnection) {
        return this.method.getFeatures();
    }
	
    /**
     * The feature set must be a FeatureRequest; otherwise the cast throws ClassCastException
     * inside the try, and the task fails with it. A DeadObjectException is rethrown without
     * touching the task.
     */
    @Override
    public final void doExecute(ApiConnection apiConnection) throws DeadObjectException {
       try {
            FeatureSetRunner.getOperation(((FeatureRequest) this.method).owner).execute(apiConnection.getClient(), this.taskSource);
       } catch (DeadObjectException e) {
            throw e;
       } catch (RemoteException e) {
            this.failWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }
}
