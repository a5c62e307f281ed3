/*
 * Eight static factories each return a new StringBuilder seeded with s and differ only in name.
 * checkPass, also reached through matchesResource, tells whether s equals a string resource read
 * through the fragment.
 */
package app.altevio.ui;

import androidx.fragment.app.Fragment;

/** Starts the StringBuilders of the list code, and tells whether a row's text is a given string resource. */
public class TextBuilder {
    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder begin(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder from(String s) {
        return new StringBuilder(s);
    }

    public static boolean checkPass(Fragment fragment, int resId, String s) {
        // s must be non-null because equals is called on it, and reading resources through the
        // fragment needs it attached to a context.
        return s.equals(fragment.getResources().getString(resId));
    }

    public static boolean matchesResource(Fragment fragment, int resId, String s) {
        return checkPass(fragment, resId, s);
    }
}
