/*
 * Draws a filled circle at a highlighted chart position as a chart marker that shows no content,
 * so refreshContent does nothing.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class CircleMarker(
    context: Context,
    sizeDp: Float = 16f,
    color: Int = 0xFF11BB88.toInt(),
) : IMarker {
    /**
     * Converts the dp size to pixels using screen density, so 16dp at density 2 gives 32px.
     */
    private val sizePx: Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sizeDp,
            context.resources.displayMetrics
        )
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        this.color = color
    }

    /**
     * Reports a half-size offset, while drawing needs none because drawCircle takes the centre
     * directly.
     */
    override fun getOffset(): MPPointF =
        MPPointF(-sizePx / 2f, -sizePx / 2f)

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF =
        MPPointF()

    override fun refreshContent(e: Entry, highlight: Highlight) {}

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Saving and restoring keeps the canvas state unchanged for the chart's later drawing.
        val checkpoint = canvas.save()
        canvas.drawCircle(posX, posY, sizePx / 2, paint)
        canvas.restoreToCount(checkpoint)
    }
}
