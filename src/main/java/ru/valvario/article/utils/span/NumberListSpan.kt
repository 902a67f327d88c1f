/*
 * Leading-margin span for a numbered list item that draws "N." right-aligned inside an indent that
 * depends on the nesting level. The measured text bounds decide where the number starts, so
 * numbers of any width end at the same column.
 */
package ru.valvario.article.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class NumberListSpan(
    number: Int,
    private val levelList: Int = STANDARD_LEVEL_LIST
) : LeadingMarginSpan {

    private val numberString: String = "$number."
    /**
     * Kept as a field and refilled by getTextBounds on each draw, so no new Rect is made per call.
     */
    private val bounds = Rect()

    override fun getLeadingMargin(first: Boolean): Int {
        // Level 0 gives 80 + 20 = 100 pixels and level 1 gives 190.
        return START_PADDING + STANDARD_GAP_WIDTH + SPACING_BETWEEN_LEVEL_LIST * levelList
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) {
        val spanned = text as Spanned
        val spanStart = spanned.getSpanStart(this)
        // Only the first line of the span gets the number, and wrapped lines keep just the indent.
        if (spanStart == start) {
            val originalStyle = paint.style
            paint.style = Paint.Style.FILL

            paint.getTextBounds(numberString, 0, numberString.length, bounds)
            // The start is moved left by the text width, so "3." ends near x + 80 at level 0 and
            // leaves a gap of about 20 pixels before the item text.
            val newX = x -
                    bounds.right +
                    bounds.left +
                    START_PADDING +
                    levelList * SPACING_BETWEEN_LEVEL_LIST
            canvas.drawText(numberString, newX.toFloat(), baseline.toFloat(), paint)
            // Puts back the caller's paint style, because the same paint goes on to draw the text.
            paint.style = originalStyle
        }
    }

    companion object {
        private const val STANDARD_LEVEL_LIST = 0
        private const val STANDARD_GAP_WIDTH = 20
        private const val START_PADDING = 80
        private const val SPACING_BETWEEN_LEVEL_LIST = 90
    }
}
