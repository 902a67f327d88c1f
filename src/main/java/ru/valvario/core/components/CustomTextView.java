/*
 * Trims the blank space a font leaves above capital letters and below the baseline by turning it
 * into negative margin offsets. Font padding is turned off at construction. Each time the layout
 * params or the typeface change, the base margins are recovered from the params and the offsets
 * for the current font are added on top.
 */
package ru.valvario.core.components;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    private int defaultTopMargin;
    private int defaultBottomMargin;
    /**
     * Offsets last added to the margins, kept so that setDefaultMargins can take them out when the
     * same params object is set again, e.g. a stored top margin of 6 with an offset of -10 gives
     * back a base of 16.
     */
    private int appliedTopOffset;
    private int appliedBottomOffset;

    public CustomTextView(Context context) {
        super(context);
        setup();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        setIncludeFontPadding(false);
    }

    /**
     * Returns the height of a capital T as a negative number, the same sign as
     * FontMetricsInt.ascent, so the two can be subtracted directly.
     */
    private int getCapHeight() {
        Rect text = new Rect();
        getPaint().getTextBounds("T", 0, 1, text);

        return -text.height();
    }

    private void setDefaultMargins(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;

        // Params already set on this view carry the applied offset, so it is taken out again.
        boolean adjusted = layoutParams == getLayoutParams();

        defaultBottomMargin = margins.bottomMargin - (adjusted ? appliedBottomOffset : 0);
        defaultTopMargin = margins.topMargin - (adjusted ? appliedTopOffset : 0);
    }

    /**
     * Example: ascent -40 and cap height 30 give capHeight -30 and a top offset of -10, so the
     * view moves up by the gap above the capitals. A descent of 9 shrinks the bottom margin by 9.
     * The params must be MarginLayoutParams or the cast fails.
     */
    private void adjustmentMargins(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
        Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();

        int capHeight = getCapHeight();
        int topFontPadding = metrics.ascent - capHeight;
        appliedTopOffset = topFontPadding;
        appliedBottomOffset = -metrics.descent;

        margins.topMargin = defaultTopMargin + topFontPadding;
        margins.bottomMargin = defaultBottomMargin - metrics.descent;
    }

    /**
     * The offsets depend on the paint's font, so they are recomputed on the current params after
     * the typeface changes. The view must already hold margin layout params.
     */
    public void setTypefaceWithAdjustmentMargins(Typeface typeface) {
        setTypeface(typeface);
        adjustmentMargins(getLayoutParams());
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The base margins are read before the offsets are written into the same params, and both
        // happen before super stores them.
        setDefaultMargins(params);
        adjustmentMargins(params);
        super.setLayoutParams(params);
    }
}
