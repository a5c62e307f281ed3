/*
 * Mutable setup object. Callers set a context, a mode, an optional file name and a use-default
 * flag through setters, several of which are aliases that write the same field, and then call
 * build or apply. build replaces PreferenceHelper's shared static store, so the most recent build
 * decides which file every later read and write uses.
 */
package prefs;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/** Opens the store that {@link PreferenceHelper} reads: the default file, or the named one when "use default" is off. */
public class ConfigBuilder {
    private Context context;
    private String name;
    private int mode;
    private boolean useDefault;

    /**
     * The context must be set before build, which calls into it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFlags(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrefsName(String name) {
        this.name = name;
    }

    public void setPreferencesName(String name) {
        this.name = name;
    }

    public void setPackageName(String name) {
        this.name = name;
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setUseDefaultSharedPreference(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setUseDefaultPreferences(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setEnabled(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setDebug(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setDebugEnabled(boolean useDefault) {
        this.useDefault = useDefault;
    }

    /**
     * Example: with useDefault false and name "settings", the named file opens with the stored
     * mode; with name null, the default file opens and mode is ignored.
     */
    public void build() {
        PreferenceHelper.prefs = useDefault || name == null
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, mode);
    }

    public void apply() {
        build();
    }
}
