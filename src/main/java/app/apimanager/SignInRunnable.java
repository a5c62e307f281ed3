/*
 * Applies a sign-in ConnectionResult, after being posted to the manager's handler, to the
 * ApiConnection registered under the client's key, and does nothing if no connection is
 * registered.
 */
package app.apimanager;

import common.ConnectionResult;

import android.util.Log;

final class SignInRunnable implements Runnable {
    final ClientConnection connectionManager;
   final ConnectionResult result;

    SignInRunnable(ClientConnection manager, ConnectionResult result) {
        this.connectionManager = manager;
        this.result = result;

    }

    @Override
    public final void run() {
        ApiConnection apiConnection =
                (ApiConnection) ApiManager.getConnectionMap(connectionManager.apiManager).get(ClientConnection.getApiKey(connectionManager));
        if (apiConnection == null) return;
        if (result.isSuccess()) {
            ClientConnection.markSignedIn(connectionManager);
            // Clients that need sign-in wait for onSignInSuccess to supply the sign-in client.
            // Other clients fetch the service at once with no sign-in client and their own scopes.
            if (ClientConnection.getApiClient(connectionManager).requiresSignIn()) {
                ClientConnection.resumeRemoteService(connectionManager);
            } else {
                try {
                    ClientConnection.getApiClient(connectionManager)
                            .getRemoteService(null, ClientConnection.getApiClient(connectionManager).getScopes());
                } catch (SecurityException securityException) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                    ClientConnection.getApiClient(connectionManager).disconnect("Failed to get service from broker.");
                    apiConnection.handleConnectionFailure(new ConnectionResult(10), null);
                }
            }
        } else {
            // An unsuccessful result goes straight to the connection as a failure.
            apiConnection.handleConnectionFailure(result, null);
        }
    }
}
