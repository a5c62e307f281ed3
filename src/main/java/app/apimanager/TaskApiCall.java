/*
 * An ApiCall that also tells an ApiConnection whether it applies and which features it needs.
 */
package app.apimanager;

import common.FeatureDescriptor;

public abstract class TaskApiCall extends ApiCall {
    public TaskApiCall(int apiCallId) {
        super(apiCallId);
    }

    public abstract boolean isApplicable(ApiConnection apiConnection);

    public abstract FeatureDescriptor[] getFeatures(ApiConnection apiConnection);
}
