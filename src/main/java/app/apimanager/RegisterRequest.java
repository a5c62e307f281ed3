/*
 * Immutable holder that ties an ApiCall to a feature id and a listener key; the constructor takes
 * the feature id as its second argument.
 */
package app.apimanager;

import api.ListenerKey;

public final class RegisterRequest {
    public final ApiCall apiCall;
    public final ListenerKey listenerKey;
    public final int featureId;

    public RegisterRequest(ApiCall apiCall, int featureId,  ListenerKey listenerKey) {
        this.apiCall = apiCall;
        this.featureId = featureId;
        this.listenerKey = listenerKey;
    }
}
