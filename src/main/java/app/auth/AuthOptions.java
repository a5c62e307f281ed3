/*
 * Marker interface that adds no members of its own to Api.Client.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public interface AuthOptions extends Api.Client {
}
