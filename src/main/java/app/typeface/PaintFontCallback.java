package app.typeface;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.gms.internal.ads.iN;

/**
 * A FontCallback object that runs the updatePaint function for the given paint that is passed
 * into applyFont.
 */
class PaintFontCallback extends iN {

    final TextAppearance appearance;
    final TextPaint paint;
    final iN callback;

    PaintFontCallback(TextAppearance textAppearance, TextPaint paint, iN callback) {
        this.appearance = textAppearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void j(int reason) {
        callback.j(reason);
    }

    /**
     * The paint is updated before the wrapped callback runs, so that callback already sees the
     * paint with the new typeface and style.
     */
    @Override
    public void k(Typeface typeface, boolean fontResolvedSynchronously) {
        appearance.updatePaint(paint, typeface);
        callback.k(typeface, fontResolvedSynchronously);
    }
}
