/*
 * Sets one typeface on the paint for both drawing and measuring, so measured text widths match the
 * drawn glyphs.
 */
package ru.valvario.news.starter.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    /**
     * Only typeface is kept; the family argument is not stored or used.
     */
    constructor(family: String, typeface: Typeface?) : this(typeface)

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface // Apply the custom typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface // Also apply to measured text
    }
}
