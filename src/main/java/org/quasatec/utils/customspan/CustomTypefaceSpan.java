package org.quasatec.utils.customspan;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that draws its text in a given Typeface; the family name passed to TypefaceSpan is not used
 * for drawing, since both update methods install the stored typeface.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyle(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint, this.typeface);
    }

    /**
     * Sets the typeface on the paint, faking bold or italic where the previous
     * style had it but the new typeface does not.
     *
     * @param paint paint
     * @param tf custom typeface
     */
    private static void applyStyle(Paint paint, Typeface tf) {

        Typeface oldStyle = paint.getTypeface();
        int oldStyleInt = oldStyle == null ? 0 : oldStyle.getStyle();
        // Style bits the old paint had that tf lacks, e.g. old BOLD_ITALIC (3) and tf ITALIC (2)
        // leaves 1, so only bold is faked.
        int fake = oldStyleInt & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right, imitating italic when tf has no italic
            // style.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
