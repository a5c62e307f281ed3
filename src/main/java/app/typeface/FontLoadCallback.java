package app.typeface;

import compat.FontRetrievalCallback;

import android.graphics.Typeface;

import com.google.android.gms.internal.ads.iN;

/**
 * Applies the text appearance's style to the retrieved typeface, stores it and then forwards
 * it to the wrapped callback.
 */
class FontLoadCallback extends FontRetrievalCallback {

    final TextAppearance appearance;
    final iN callback;

    FontLoadCallback(TextAppearance textAppearance, iN callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFailed(int reason) {
        // Loading counts as finished even on failure, so later loads use the stored or fallback
        // typeface and do not request again.
        appearance.fontLoaded = true;
        callback.j(reason);
    }

    @Override
    public void onRetrieved(Typeface loadedTypeface) {
        // The retrieved font is re-created with the appearance's text style before it is stored,
        // so later loadTypeface calls return the styled typeface.
        appearance.typeface = Typeface.create(loadedTypeface, appearance.textStyle);
        appearance.fontLoaded = true;
        callback.k(appearance.typeface, false);
    }
}
