/*
 * ReplacementSpan that reports the plain text width and font metrics for layout, then draws its
 * own underline bar below the baseline and the text over it. draw sets the paint colour twice, so
 * the span's text colour replaces the paint's.
 */
package ru.valvario.article.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the text in textColor over an underline in underlineColor; the width stays the text's own.
 */
internal class CustomUnderlineSpan(
    private val underlineColor: Int,
    private val textColor: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the paint's own metrics keeps the line height as it would be for
        // unspanned text.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        // Example: 24 px text gives a thickness of 2, so the bar runs from 2 to 4 px below the
        // baseline.
        val thickness = paint.textSize / UNDERLINE_THICKNESS_RATIO
        paint.color = underlineColor
        canvas.drawRect(x, y + thickness, x + width, y + thickness * 2, paint)
        paint.color = textColor
        // The text is drawn after the bar, so descenders that reach the bar are painted over it.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    companion object {
        private const val UNDERLINE_THICKNESS_RATIO = 12f
    }
}
