package app.typeface;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Forwards font results to a FontCallback until it is disabled. When loading fails, the
 * fallback typeface given at construction is passed on instead.
 */

public final class GatedFontCallback extends TextAppearanceFontCallback {

    private final FontCallback callback;
    private final Typeface typeface;
    private boolean disabled;

    public GatedFontCallback(FontCallback fontCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = fontCallback;
    }

    public void disable() {
        this.disabled = true;
    }

    /**
     * On failure the reason is dropped and the typeface given at construction is delivered
     * instead, unless disable() was called first.
     */
    @Override
    public void onFontRetrievalFailed(int reason) {
        if (!disabled) {
            callback.onFontLoaded(typeface);
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!disabled) {
            callback.onFontLoaded(typeface);
        }
    }
}
