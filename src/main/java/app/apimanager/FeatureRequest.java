/*
 * A FeatureSet that also carries its FeatureSetRunner, from which WriteTaskCall fetches the
 * operation it executes.
 */
package app.apimanager;

import common.FeatureDescriptor;

final class FeatureRequest extends FeatureSet {
     final FeatureSetRunner owner;

    FeatureRequest(FeatureSetRunner owner, FeatureDescriptor[] features, boolean flag, int code) {
        super(features, flag, code);
        this.owner = owner;
    }
}
