/*
 * LineHeightSpan that scales the font metrics so every line it covers is exactly the rounded
 * height tall, with ascent and descent keeping their ratio. Top and bottom are set to the same
 * values, so no extra space is added above or below.
 */
package ru.valvario.article.utils.span

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

/**
 * Sets each line it covers to the given height in px, scaling ascent and descent alike.
 */
internal class AbsoluteHeightSpan(private val height: Float) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val current = fm.descent - fm.ascent
        // Zero or negative metrics are left unchanged, which also avoids dividing by zero.
        if (current <= 0) return
        val target = height.roundToInt()
        // Example: ascent -20 and descent 5, so 25 px, with a height of 30 give descent 6 and
        // ascent -24.
        fm.descent = (fm.descent * target.toFloat() / current).roundToInt()
        fm.ascent = fm.descent - target
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
