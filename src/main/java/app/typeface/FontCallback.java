package app.typeface;

import android.graphics.Typeface;

/**
 * Interface to notify clients when font is ready
 */

public interface FontCallback {

    /**
     * A method called when font is retrieved.
     *
     * @param typeface Typeface that is ready
     */
    void onFontLoaded(Typeface typeface);

}
