/*
 * Creates rounded bitmap drawables; create always returns a RoundedBitmapDrawableApi21 for the
 * given resources and bitmap.
 */
package drawable.roundedbitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class RoundedBitmapDrawableFactory {

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {

        return new RoundedBitmapDrawableApi21(res, bitmap);
    }
}
