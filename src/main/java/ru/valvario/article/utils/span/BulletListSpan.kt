/*
 * Leading-margin span that indents a bulleted list item by its nesting level and draws a filled
 * circle as its bullet. The margin and the bullet's x position both grow by one level step per
 * level, so deeper items move right together with their bullets.
 */
package ru.valvario.article.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class BulletListSpan(
    private val levelList: Int = STANDARD_LEVEL_LIST,
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int {
        // Level 0 gives 60 pixels and level 1 gives 60 + 60 = 120, for every line of the item.
        return SPACING_BETWEEN_LEVEL_LIST + levelList * SPACING_BETWEEN_LEVEL_LIST
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        val spanned = text as Spanned
        val spanStart = spanned.getSpanStart(this)
        // Lines that wrap later in the span get the indent but no bullet.
        if (spanStart == start) {
            paint.style = Paint.Style.FILL
            // With level 1 the bullet centre is at x + 30 + 60 = x + 90, inside the 120-pixel
            // margin.
            val newX = x + STANDARD_GAP_WIDTH + levelList * SPACING_BETWEEN_LEVEL_LIST
            // The circle's centre sits a quarter of the top-to-baseline height above the baseline.
            canvas.drawCircle(
                newX.toFloat(),
                baseline - (baseline - top) * 0.25f,
                STANDARD_BULLET_RADIUS.toFloat(),
                paint
            )
        }
    }

    companion object {
        private const val STANDARD_LEVEL_LIST = 0
        private const val STANDARD_GAP_WIDTH = 30
        private const val STANDARD_BULLET_RADIUS = 7
        private const val SPACING_BETWEEN_LEVEL_LIST = 60
    }
}
