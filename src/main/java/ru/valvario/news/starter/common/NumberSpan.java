/*
 * Draws an ordered-list label such as "3." in the leading margin of the paragraph a span covers.
 * The width it reserves is the fixed constant plus the gap passed to the constructor.
 */
package ru.valvario.news.starter.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class NumberSpan implements LeadingMarginSpan {

    private static final int BULLET_RADIUS = 6;

    private int mGapWidth;
    private int mNumber;

    public NumberSpan(int margin, int number) {
        mGapWidth = margin;
        mNumber = number;
    }

    public int getLeadingMargin(boolean first) {
        // First lines and wrapped lines reserve the same width, so continuation lines stay aligned
        // under the first.
        return BULLET_RADIUS + mGapWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        Paint.Style style = p.getStyle();

        Spanned spanned = (Spanned)text;
        int st = spanned.getSpanStart(this);

        // Only the line where this span starts gets the label, so continuation lines draw nothing.
        if (st == start) {
            p.setStyle(Paint.Style.FILL);

            Rect r = new Rect();
            String messageText = mNumber + ".";
            p.getTextBounds(messageText, 0, messageText.length(), r);
            // Shifting left by the measured text width makes the label end at x: for x = 100 and a
            // "3." 14 pixels wide, drawing starts at 86.
            c.drawText(messageText, x - (r.right - r.left), baseline, p);
            p.setStyle(style);
        }
    }
}
