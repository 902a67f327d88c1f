/*
 * Draws a filled circle bullet in the leading margin of a paragraph's first line, indented by list
 * level; the margin widens by a fixed step per level, so nested bullets shift right.
 */
package ru.valvario.news.starter.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletListSpan(private val levelList: Int = STANDARD_LEVEL_LIST) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int {
        // Level 0 reserves 60 px and level 1 reserves 120 px, for every line of the span.
        return SPACING_BETWEEN_LEVEL_LIST + (levelList * SPACING_BETWEEN_LEVEL_LIST)
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where this span starts gets a bullet, so wrapped lines stay blank.
        if ((text as Spanned).getSpanStart(this) == start) {
            paint.style = Paint.Style.FILL
            val deltaPadding = if (levelList == 0) 0 else (levelList) * SPACING_BETWEEN_LEVEL_LIST
            // Puts the centre a quarter of the line height above the baseline; for example, top 0
            // and baseline 40 give 30.
            val yPosition = baseline - (baseline - top) * 0.25f
            canvas.drawCircle(
                (x + STANDARD_GAP_WIDTH + deltaPadding).toFloat(), yPosition,
                STANDARD_BULLET_RADIUS.toFloat(), paint
            )
        }
    }

    companion object {

        private const val STANDARD_BULLET_RADIUS = 7
        private const val STANDARD_GAP_WIDTH = 30
        private const val SPACING_BETWEEN_LEVEL_LIST = 60
        private const val STANDARD_LEVEL_LIST = 0
    }
}
