/*
 * An option object with no fields, shared through one INSTANCE. Every NoAuthOptions equals every
 * other one, and all of them hash to the same value.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoAuthOptions implements Api.ApiOptions.Optional {
    public static final NoAuthOptions INSTANCE = new NoAuthOptions();

    NoAuthOptions() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Each Objects.equal call compares null with null, so the result rests only on the
        // instanceof check.
        return (obj instanceof NoAuthOptions) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    public final int hashCode() {
        // The array is fixed, so the hash never varies between instances.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
