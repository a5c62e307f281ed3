/*
 * Immutable key that identifies a client by its ClientKey, Feature and tag. Equality and the hash
 * both use exactly these three values, so equal keys find the same ApiConnection in the manager's
 * connection map.
 */
package app.apimanager;

import api.ClientKey;
import api.Feature;
import com.google.android.gms.common.internal.s_2;

import java.util.Arrays;

public final class ApiKey {
    private final ClientKey client;
    private final Feature feature;
    private final String tag;
    private final int hash;



    private ApiKey(ClientKey client, Feature feature, String tag) {
        this.client = client;
        this.feature = feature;
        this.tag = tag;
        // Computed once because all three fields are final, so the cached value keeps matching
        // equals for the key's whole life.
        this.hash = Arrays.hashCode(new Object[]{this.client, this.feature, this.tag});
    }

    public static ApiKey of(ClientKey key, Feature feature, String tag) {
        return new ApiKey(key, feature, tag);
    }

    /**
     * Delegates to the client key, so a null client throws NullPointerException here.
     */
    public final String getName() {
        return this.client.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof ApiKey)) return false;
        ApiKey otherKey = (ApiKey) obj;
        return s_2.a(this.client, otherKey.client)
                && s_2.a(this.feature, otherKey.feature)
                && s_2.a(this.tag, otherKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
