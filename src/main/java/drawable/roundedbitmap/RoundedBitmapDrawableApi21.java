/*
 * Rounded bitmap drawable that places the bitmap with Gravity.apply and reports a
 * rounded-rectangle outline.
 */
package drawable.roundedbitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

class RoundedBitmapDrawableApi21
extends RoundedBitmapDrawable
{

    protected RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    void applyGravity(int gravity, int width, int height, Rect bounds, Rect outRect) {
        // Layout direction 0 is View.LAYOUT_DIRECTION_LTR, so start and end gravities resolve as
        // left and right.
        Gravity.apply(gravity, width, height, bounds, outRect, 0);
    }

    @Override
    public void getOutline(Outline outline) {

        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }

}
