/*
 * Wraps a list of locales behind one implementation chosen by API level. On Android N and later
 * the platform LocaleList is wrapped, and earlier versions use an array-backed implementation.
 * Lookups, equality, hashing and text form all delegate to that implementation.
 */
package app.compat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat
{
    public static final int b = 0;
    private LocaleListImpl impl;

    static
    {
        // Builds an empty list once when the class is loaded.
        forLocales();
    }

    private LocaleListCompat(LocaleListImpl pImpl)
    {
        impl = pImpl;
    }

    public static LocaleListCompat forLocales(Locale... localeArgs)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return new LocaleListCompat(new LocaleListWrapperImpl(new LocaleList(localeArgs)));
        } else
        {
            return new LocaleListCompat(new LocaleArrayImpl(localeArgs));
        }
    }

    public static LocaleListCompat wrap(LocaleList locales)
    {
        // Skips the API-level check made in forLocales, because the caller already holds a
        // platform LocaleList.
        return new LocaleListCompat(new LocaleListWrapperImpl(locales));
    }

    public Locale get(int index)
    {
        return impl.get(index);
    }

    @Override
    public boolean equals(Object other)
    {
        // Equality compares the implementations, not the wrappers, and hashCode below delegates
        // the same way to stay consistent with it.
        return other instanceof LocaleListCompat
                && impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public int hashCode()
    {
        return impl.hashCode();
    }

    @Override
    public String toString()
    {
        return impl.toString();
    }
}
