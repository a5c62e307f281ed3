/*
 * Loading the class creates a TagLogger, and the constructor only reads the context's package
 * name.
 */
package splitinstall;

import common.TagLogger;

import android.content.Context;

public final class SplitInstallInfoProvider {

    static {
        new TagLogger("SplitInstallInfoProvider");
    }

    SplitInstallInfoProvider(Context context) {
        context.getPackageName();
    }
}
