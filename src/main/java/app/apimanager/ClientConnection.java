/*
 * Tracks one client's sign-in and starts its remote service only after two things have happened:
 * the sign-in result has been marked successful, and a sign-in client with scopes has arrived.
 * Connection results passed to a() are posted to the manager's handler as a SignInRunnable, which
 * marks success and resumes the service. onSignInSuccess stores the client and scopes and starts
 * the service directly if success was already marked, so the service starts whichever of the two
 * happens last. Failures go to the ApiConnection registered under this connection's ApiKey, and
 * nothing happens if none is registered.
 */
package app.apimanager;

import common.ConnectionResult;
import api.ApiClient;

import android.util.Log;

import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.n;

import java.util.Set;

final class ClientConnection
           implements
                d_2,
               ConnectionFailureListener {
    private final ApiClient apiClient;
    private final ApiKey apiKey;
    final  ApiManager apiManager;
    private n signInClient;
    private Set scopes;
    private boolean signedIn;

    /**
     * Called right after markSignedIn and does nothing until onSignInSuccess has stored a client;
     * in that case onSignInSuccess starts the service itself.
     */
    static void resumeRemoteService(ClientConnection connectionManager) {
        if (connectionManager.signedIn
            && connectionManager.signInClient != null)
            connectionManager.apiClient.getRemoteService(
                    connectionManager.signInClient, connectionManager.scopes);
    }

    public final  void onSignInSuccess(n signInClient, Set scopes) {
        // A null client or a null scope set counts as a failure with ConnectionResult(4) and is
        // never stored.
        if (signInClient == null || scopes == null) {
            Log.wtf("GoogleApiManager",
                    "Received null response from onSignInSuccess", new Exception());
            reportFailure(new ConnectionResult(4));
            return;
        }
        this.signInClient = signInClient;
        this.scopes = scopes;
        if (this.signedIn) this.apiClient.getRemoteService(signInClient, scopes);
    }

    public ClientConnection(
            ApiManager manager, ApiClient apiClient, ApiKey apiKey) {
        this.apiManager = manager;
        this.signInClient = null;
        this.scopes = null;
        this.signedIn = false;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    static ApiClient getApiClient(ClientConnection connectionManager) {
        return connectionManager.apiClient;
    }

    static ApiKey getApiKey(ClientConnection connectionManager) {
        return connectionManager.apiKey;
    }

    static void markSignedIn(ClientConnection connectionManager) {
        connectionManager.signedIn = true;
    }

    @Override
    public final void a(ConnectionResult result) {
        ApiManager.getHandler(this.apiManager).post(new SignInRunnable(this, result));
    }

    public final void reportFailure(ConnectionResult result) {
        ApiConnection apiConnection =
                (ApiConnection) ApiManager.getConnectionMap(this.apiManager).get(this.apiKey);
        if (apiConnection != null) apiConnection.handleSignInFailure(result);
    }
}
