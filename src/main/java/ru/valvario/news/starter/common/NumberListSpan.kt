/*
 * Draws a number followed by a dot in the leading margin of a paragraph's first line,
 * right-aligned to a fixed position that moves right with the list level.
 */
package ru.valvario.news.starter.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class NumberListSpan(number: Int, private val levelList: Int = STANDARD_LEVEL_LIST) : LeadingMarginSpan {

    private val numberString = "$number."
    /**
     * Reused across draws to measure the number text.
     */
    private val bounds = Rect()

    override fun getLeadingMargin(first: Boolean): Int {
        // Level 0 reserves 100 px and level 1 reserves 190 px.
        return START_PADDING + STANDARD_GAP_WIDTH + (levelList * SPACING_BETWEEN_LEVEL_LIST)
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout
    ) {
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            paint.getTextBounds(numberString, 0, numberString.length, bounds)
            val deltaPadding = if (levelList == 0) 0 else levelList * SPACING_BETWEEN_LEVEL_LIST
            // Right-aligns the text to x + 80 + level step: a 30 px wide "12." at level 0 starts
            // at x + 50 and ends 20 px before the paragraph text.
            val newX = x - bounds.right + bounds.left + START_PADDING + deltaPadding
            canvas.drawText(numberString, newX.toFloat(), baseline.toFloat(), paint)
            paint.style = style
        }
    }

    companion object {

        private const val START_PADDING = 80
        private const val SPACING_BETWEEN_LEVEL_LIST = 90
        private const val STANDARD_GAP_WIDTH = 20
        private const val STANDARD_LEVEL_LIST = 0
    }
}
