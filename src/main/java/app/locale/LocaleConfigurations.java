/*
 * Builds a new Android Configuration whose text locale and layout direction may come from
 * different locales, and replaces the process-wide default Locale as a side effect.
 */
package app.locale;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleConfigurations {
    public static Configuration createConfiguration(Locale locale,
                                                    Locale layoutLocale,
                                                    Locale defaultLocale) {
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(layoutLocale);
        // Changes the JVM-wide default, so later Locale.getDefault() calls see defaultLocale
        // regardless of the returned configuration.
        Locale.setDefault(defaultLocale);
        return configuration;
    }
}
