/*
 * Base for a call run against an ApiConnection: subclasses execute it in doExecute and report a
 * failure either as a raw exception or as a Status.
 */
package app.apimanager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int apiCallId;

    public ApiCall(int apiCallId) {
        this.apiCallId = apiCallId;
    }

    public abstract void failWithException(Exception e);

    public abstract void failWithStatus(Status status);

    public abstract void setResultCallback(ResultCallback apiConnection,  boolean z);

    public abstract void doExecute(ApiConnection apiConnection) throws DeadObjectException;
	
    /**
     * Wraps a remote failure as status code 19 with the message "SimpleName: message", so a
     * DeadObjectException with no message becomes "DeadObjectException: null".
     */
    static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }
}
