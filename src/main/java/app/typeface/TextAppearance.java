/*
 * Reads a text appearance style once in the constructor (size, colours, style, font family, font
 * resource, shadow and letter spacing) and applies it to a TextPaint. A typeface comes from one of
 * three routes: loadTypeface reads the font resource synchronously, ensureTypeface falls back to
 * the family name or a generic family, and loadFontAsync requests the resource and reports through
 * a callback. fontLoaded and typeface are shared with FontLoadCallback, which stores the styled
 * result. Once fontLoaded is true, later loads return the cached typeface without fetching again.
 * applyFont paints the fallback first and repaints through PaintFontCallback when an asynchronous
 * font arrives.
 */
package app.typeface;

import compat.FontResources;

import styles.Styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import com.google.android.gms.internal.ads.iN;

public class TextAppearance {

    private static final String TAG = "TextAppearance";

    private float textSize;

    private ColorStateList textColor;
    public final int textStyle;

    public final int fontFamily;

    private final int fontResId;

    public final String fontFamilyName;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;

    boolean fontLoaded = false;

    Typeface typeface;

    public TextAppearance(Context context, int id) {
        // Attributes are read by index into Styleables.TEXT_APPEARANCE, so these indices must
        // follow that array's order.
        TypedArray attributes = context.obtainStyledAttributes(id, Styleables.TEXT_APPEARANCE);

        this.textSize = attributes.getDimension(0, 0.0F);
        this.textColor = android.support.v4.media.session.e_2.b(context, attributes, 3);
        android.support.v4.media.session.e_2.b(context, attributes, 4);
        android.support.v4.media.session.e_2.b(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);

        this.fontFamily = attributes.getInt(1, 1);

        // Index 12 is used when the style sets it, otherwise index 10. The resource id and the
        // family name are both read from whichever slot was chosen.
        int localeAwareFontFamilyNameId = 12;
        if (!attributes.hasValue(localeAwareFontFamilyNameId)) {
            localeAwareFontFamilyNameId = 10;
        }
        this.fontResId = attributes.getResourceId(localeAwareFontFamilyNameId, 0);
        this.fontFamilyName = attributes.getString(localeAwareFontFamilyNameId);

        attributes.getBoolean(14, false);

        this.shadowColor = android.support.v4.media.session.e_2.b(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0F);
        this.shadowDy = attributes.getFloat(8, 0.0F);
        this.shadowRadius = attributes.getFloat(9, 0.0F);
        attributes.recycle();

        TypedArray spacingAttributes = context.obtainStyledAttributes(id, Styleables.LETTER_SPACING);

        // hasLetterSpacing records whether the style sets spacing at all, so updatePaint leaves
        // the paint's existing spacing alone instead of overwriting it with 0.
        this.hasLetterSpacing = spacingAttributes.hasValue(0);
        this.letterSpacing = spacingAttributes.getFloat(0, 0.0F);
        spacingAttributes.recycle();
    }

    /**
     * When the font resource is already cached, the paint gets it synchronously. Otherwise the
     * paint gets the fallback typeface now, and PaintFontCallback updates the paint again and
     * forwards to callback once loadFontAsync reports.
     */
    public void applyFont(Context context, TextPaint paint, iN callback) {
        if (hasFontResource(context)) {
            updatePaint(paint, loadTypeface(context));
        } else {
            ensureTypeface();

            updatePaint(paint, typeface);

            loadFontAsync(context, new PaintFontCallback(this, paint, callback));
        }

    }

    /**
     * Tries the family name with textStyle first. If that gives nothing, it picks a generic family
     * from fontFamily (1 sans, 2 serif, 3 mono, anything else default) and applies textStyle to
     * it. For example, fontFamily 3 with textStyle 1 gives bold monospace. An existing typeface is
     * never replaced.
     */
    private void ensureTypeface() {
        if (typeface == null) {
            String fontStyleName = this.fontFamilyName;
            if (fontStyleName != null) {
                typeface = Typeface.create(fontStyleName, textStyle);
            }
        }
        if (typeface == null) {
            switch (this.fontFamily) {
                case 1: // sans
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2: // serif
                    typeface = Typeface.SERIF;
                    break;
                case 3: // mono
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * True only for a non-zero resource id that FontResources already has cached.
     */
    private boolean hasFontResource(Context context) {
        return (this.fontResId != 0 ? FontResources.getCachedFont(context, this.fontResId) : null) != null;
    }

    public Typeface getTypeface() {
        ensureTypeface();
        return typeface;
    }

    /**
     * fontLoaded is set at the end even when the resource failed or the context is restricted.
     * Later calls therefore return the fallback at once rather than retrying.
     */
    public Typeface loadTypeface(Context context) {


        if (fontLoaded) return typeface;

        if (!context.isRestricted()) {

            try {
                this.typeface = FontResources.getFont(context, this.fontResId);
                if (typeface != null)
                    typeface = Typeface.create(typeface, this.textStyle);
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Ignored; ensureTypeface() below provides the fallback.
            } catch (Exception e) {
                // Other exceptions are logged and then fall through to the same fallback.
                Log.d(TAG, "Error loading font " + this.fontFamilyName, e);

            }
        }
        ensureTypeface();

        fontLoaded = true;

        return typeface;
    }

    /**
     * Loads the font asynchronously and runs {@link iN#k(Typeface, boolean)}
     * or {@link iN#j(int)} when complete.
     *
     * @param context  Context for getting the font resource.
     * @param callback A callback to be executed when the font is loaded (or failed to load).
     */
    public void loadFontAsync(Context context, iN callback) {
        // Resolves a typeface first, so typeface is set before any callback runs.
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }

        // With no font resource there is nothing to fetch, so the callback fires synchronously
        // with fontResolvedSynchronously true.
        if (this.fontResId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.k(typeface, true);
            return;
        }

        // On success, FontLoadCallback applies textStyle, stores the typeface, sets fontLoaded and
        // forwards the result with fontResolvedSynchronously false.
        try {
            FontResources.requestFont(
                    context,
                    fontResId,
                    new FontLoadCallback(this, callback),
                    null);


        } catch (Resources.NotFoundException e) {
            // Failures also set fontLoaded, so a later call reports the current typeface
            // immediately instead of requesting the font again.
            fontLoaded = true;
            callback.j(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + this.fontFamilyName, e);
            fontLoaded = true;
            callback.j(-3);
        }
    }

    public ColorStateList getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public void updateDrawState(Context context, TextPaint drawState, iN callback) {
        applyFont(context, drawState, callback);

        // The colour is chosen for the paint's current drawableState, falling back to the list's
        // default colour. Without a colour list, a fixed colour is used.
        if (this.textColor != null) {
            int textColorInt = this.textColor.getColorForState(drawState.drawableState, this.textColor.getDefaultColor());
            drawState.setColor(textColorInt);
        } else {
            drawState.setColor(-16777216);
        }

        float shadowRadiusParam = this.shadowRadius;
        float shadowDxParam = this.shadowDx;
        float shadowDyParam = this.shadowDy;
        ColorStateList shadowColorStateList = this.shadowColor;

        int shadowColorInt;
        // Without a shadow colour list the shadow colour is 0, but setShadowLayer is still called
        // with the style's radius and offsets.
        if (shadowColorStateList != null) {
            shadowColorInt = shadowColorStateList.getColorForState(drawState.drawableState, shadowColorStateList.getDefaultColor());
        } else {
            shadowColorInt = 0;
        }

        drawState.setShadowLayer(shadowRadiusParam, shadowDxParam, shadowDyParam, shadowColorInt);
    }


    public void updatePaint(TextPaint tp, Typeface font) {
        tp.setTypeface(font);
        // Only styles the typeface lacks are emulated. With textStyle 3 (bold and italic) and a
        // bold font (style 1), style becomes 2, so there is no fake bold but a skew of -0.25. font
        // must be non-null.
        int style = this.textStyle & ~font.getStyle();
        tp.setFakeBoldText((style & 1) != 0);
        tp.setTextSkewX((style & 2) != 0 ? -0.25F : 0.0F);

        tp.setTextSize(this.textSize);
        // Spacing is changed only when the style defined it.
        if (this.hasLetterSpacing) {
            tp.setLetterSpacing(this.letterSpacing);
        }
    }
}
