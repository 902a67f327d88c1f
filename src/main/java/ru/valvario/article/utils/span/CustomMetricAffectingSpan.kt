/*
 * Metric-affecting span that sets one typeface on the paint for both measuring and drawing, so
 * line layout matches the rendered glyphs.
 */
package ru.valvario.article.utils.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomMetricAffectingSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = this.typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = this.typeface
    }
}
