/*
 * Holds one shared ApiDescriptor instance and, once at class load, builds two Scope objects
 * without keeping them.
 */
package app.auth;

import api.ApiDescriptor;

import com.google.android.gms.common.api.Scope;

public final class AuthConstants {
    static {
        new Scope("profile");
        new Scope("email");
    }

    public static final ApiDescriptor API = new AuthApiDescriptor();
}
