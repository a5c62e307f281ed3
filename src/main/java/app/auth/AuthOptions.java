package app.auth;

import api.ApiClient;

/**
 * Marker type for auth clients; adds no members to ApiClient.
 */
public interface AuthOptions extends ApiClient {
}
