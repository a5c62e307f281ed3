/*
 * Decides once, in the constructor, whether data collection is enabled: first from a shared
 * preference, otherwise from the app's manifest meta-data, otherwise true. The synchronized getter
 * returns that cached value.
 */
package app.settings;

import com.google.firebase.events.Publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class DataCollectionSettings {
    private final Context appContext;
    private final SharedPreferences prefs;
    private final Publisher publisher;
    /**
     * Set only in the constructor.
     */
    private boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String prefsSuffix, Publisher eventPublisher) {
        // From API 24 on, the device-protected storage context is used; older versions use the
        // given context as is.
        Context storageContext = Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
        this.appContext = storageContext;
        // The file name ends with the given suffix, so each suffix gets its own preference file;
        // mode 0 is MODE_PRIVATE.
        this.prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsSuffix, 0);
        this.publisher = eventPublisher;
        this.dataCollectionEnabled = readEnabledFlag();
    }

    // A stored preference wins over the manifest meta-data; enabled when neither is set.
    private boolean readEnabledFlag() {
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.appContext.getPackageManager();
            if (packageManager == null) {
                return true;
            }
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.appContext.getPackageName(), 128);
            Bundle bundle;
            // A missing ApplicationInfo, meta-data bundle or key each give true; otherwise the
            // manifest's boolean is returned.
            return (applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_data_collection_default_enabled")) ? true : applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name also gives true.
            return true;
        }
    }

    public synchronized boolean isDataCollectionEnabled() {
        return this.dataCollectionEnabled;
    }
}
