/*
 * Appends a string resource to the given builder, changing it in place, and returns the builder's
 * full text.
 */
package app.timetable.ui;

import android.content.Context;

public final class ResourceTextAppender {
    public static String appendResourceText(Context context, int resId, StringBuilder sb) {
        sb.append(context.getResources().getString(resId));
        return sb.toString();
    }
}
