/*
 * Starts a preference store setup with only context and mode set, so build() opens the default
 * file unless the caller also names one.
 */
package config;

import android.content.Context;

import prefs.ConfigBuilder;

/** A {@link ConfigBuilder} already given its context and mode. */
public class ConfigFactory {
    public static ConfigBuilder create(Context context, int mode) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setContext(context);
        builder.setMode(mode);
        return builder;
    }

    public static ConfigBuilder createBuilder(Context context, int mode) {
        return create(context, mode);
    }
}
