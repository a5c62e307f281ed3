/*
 * Holds an attribute id array and looks up which package owns a fixed resource id, falling back to
 * the app's own package name when that id is not found.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtil {
    public static final int[] attrs = new int[] {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969149, 2130969430, 2130969473, 2130969484};

    public static String getResourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(2131886197);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
