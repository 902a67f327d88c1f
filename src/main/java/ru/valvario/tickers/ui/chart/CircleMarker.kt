/*
 * Draws a filled circle of fixed size at the highlighted chart point; it ignores the entry, so
 * refreshContent has nothing to update.
 */
package ru.valvario.tickers.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class CircleMarker(
    context: Context,
    sizeDp: Float = 16f,
    color: Int = Color.rgb(17, 187, 136)
) : IMarker {

    private val paint: Paint
    /**
     * Density-scaled diameter: 16 dp on a density-2 screen gives 32 px, drawn with a 16 px radius.
     */
    private val sizePx: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.resources.displayMetrics
    )

    init {
        paint = Paint().apply {
            style = Paint.Style.FILL
            this.color = color
        }
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-sizePx / 2, -sizePx / 2)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return MPPointF()
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
    }

    /**
     * posX and posY are used as the circle center; the save and restoreToCount pair leaves the
     * canvas state as the chart handed it over.
     */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val save = canvas.save()
        canvas.drawCircle(posX, posY, sizePx / 2, paint)
        canvas.restoreToCount(save)
    }
}
