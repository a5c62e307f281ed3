/*
 * Task call with id 4 that removes the registration stored under its key from an ApiConnection and
 * completes its ReportUploader. When no registration exists, isApplicable returns false,
 * getFeatures returns null, and unregister completes the task with Boolean.FALSE. Failures during
 * execution become exceptions on the same task.
 */
package app.apimanager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import tasks.ReportUploader;
import api.ApiException;
import common.FeatureDescriptor;

public final class UnregisterTaskCall extends TaskApiCall 
{
    protected final ReportUploader taskSource;
    public final RegistrationKey key;

    public UnregisterTaskCall(RegistrationKey moduleId, ReportUploader taskCompletionSource) {
        super(4);
        this.taskSource = taskCompletionSource;
        this.key = moduleId;
    }



    /**
     * Does nothing, so no ResultCallback tracks this call's task.
     */
    @Override
    public final void setResultCallback(ResultCallback apiConnection, boolean z) {
    }

    @Override
    public final boolean isApplicable(ApiConnection apiConnection) {
        ApiRegistration registrationRecord = (ApiRegistration) apiConnection.getRegistrations().get(this.key);
        if (registrationRecord != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final FeatureDescriptor[] getFeatures(ApiConnection apiConnection) {
        ApiRegistration registrationRecord = (ApiRegistration) apiConnection.getRegistrations().get(this.key);
        if (registrationRecord != null) {
            throw null;
        }
        return null;
    }

    /**
     * A DeadObjectException fails the task and is rethrown so the caller also sees the dead
     * connection. Other remote errors become a code-19 Status, and runtime errors fail the task
     * with the exception itself.
     */
    @Override
    public final void doExecute(ApiConnection apiConnection) throws DeadObjectException {
        try {
            // lets the remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            unregister(apiConnection);
        } catch (DeadObjectException e) {
            this.failWithStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            this.failWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.failWithException(e);
        }
    }

    @Override
    public final void failWithException(Exception e) {
        this.taskSource.setException(e);
    }

    /**
     * Remote failures are wrapped in a plain ApiException, never a resolvable one.
     */
    @Override
    public final void failWithStatus(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    public final void unregister(ApiConnection apiConnection) {
        ApiRegistration registrationRecord = (ApiRegistration) apiConnection.getRegistrations().remove(this.key);
        if (registrationRecord != null) {
            throw null;
        }
        this.taskSource.setResult(Boolean.FALSE);
    }
}
