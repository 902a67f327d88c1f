// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A line chart view. Draws every data set of [data] as a line (straight or horizontal bezier),
 * optionally filled down to zero, the x axis labels below the plot and the right axis labels
 * beside it, and the [marker] at the highlighted entry. With no data it shows the no-data text.
 */
class LineChart(context: Context) : View(context) {

    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    /**
     * The legend and description are only settings holders here and are never drawn, while
     * MPAndroidChart draws both by default.
     */
    val legend = Legend()
    val description = Description()
    val viewPortHandler = ViewPortHandler()

    var data: LineData? = null
    var marker: IMarker? = null

    /** Minimum offset around the plot, in dp. */
    var minOffset: Float = 15f
    var extraTopOffset: Float = 0f
    var extraLeftOffset: Float = 0f

    /**
     * This view has no touch handling, so these flags and setScaleEnabled only store values. The
     * dragging, pinch zoom and tap highlighting that MPAndroidChart gives are absent, and a
     * highlight comes only from highlightTouch or highlightValue.
     */
    var isTouchEnabled: Boolean = true
        private set
    var isScaleEnabled: Boolean = true
        private set
    var isDrawMarkersEnabled: Boolean = true
        private set

    private var noDataText: String = "No chart data available."
    private var noDataTextColor: Int = Color.rgb(247, 189, 51)
    private var listener: OnChartValueSelectedListener? = null
    private var highlighted: Highlight? = null
    private var phaseY: Float = 1f
    private var animator: ValueAnimator? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = dp(10f) }

    fun setNoDataText(text: String) {
        noDataText = text
    }

    fun setNoDataTextColor(color: Int) {
        noDataTextColor = color
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    fun setDrawMarkers(enabled: Boolean) {
        isDrawMarkersEnabled = enabled
        invalidate()
    }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        listener = l
    }

    /** Sets (or with null clears) the highlight without telling the listener. */
    fun highlightValue(h: Highlight?) {
        highlighted = h
        invalidate()
    }

    /** As highlightValue(h); with callListener the listener is told of the new selection or of its clearing. */
    fun highlightValue(h: Highlight?, callListener: Boolean) {
        highlightValue(h)
        val l = listener?.takeIf { callListener } ?: return
        if (h == null) {
            l.onNothingSelected()
        } else {
            data?.dataSets?.getOrNull(h.dataSetIndex)?.entries?.firstOrNull { it.x == h.x && it.y == h.y }
                ?.let { l.onValueSelected(it, h) }
        }
    }

    /** Recomputes nothing cached: bounds are read from [data] on each draw. */
    fun notifyDataSetChanged() {
        // In MPAndroidChart this recomputes the axis ranges and a separate invalidate() call is
        // needed to redraw, while here it only schedules a redraw.
        invalidate()
    }

    /** Grows the lines from the zero line to their values over [durationMillis]. */
    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = easing.getInterpolation(it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    /** Highlights the entry nearest to [touchX] (in pixels) and tells the listener. */
    fun highlightTouch(touchX: Float) {
        val data = data ?: return
        val area = plotArea() ?: return
        val (xMin, xMax) = data.xMin to data.xMax
        val span = (xMax - xMin).takeIf { it > 0f } ?: 1f
        val x = xMin + (touchX - area.left) / (area.right - area.left) * span
        var best: Highlight? = null
        var bestDistance = Float.MAX_VALUE
        data.dataSets.forEachIndexed { index, set ->
            set.entries.forEach { e ->
                val d = kotlin.math.abs(e.x - x)
                if (d < bestDistance) {
                    bestDistance = d
                    best = Highlight(e.x, e.y, index)
                }
            }
        }
        val h = best
        if (h == null) {
            highlighted = null
            listener?.onNothingSelected()
        } else {
            highlighted = h
            val entry = data.dataSets[h.dataSetIndex].entries.first { it.x == h.x && it.y == h.y }
            marker?.refreshContent(entry, h)
            listener?.onValueSelected(entry, h)
        }
        invalidate()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private class Area(val left: Float, val top: Float, val right: Float, val bottom: Float)

    private fun labelWidth(): Float {
        val data = data ?: return 0f
        if (!axisRight.isEnabled) return 0f
        val formatter = axisRight.valueFormatter
        return listOf(data.yMin, data.yMax).maxOf { v ->
            textPaint.measureText(formatter?.getAxisLabel(v, axisRight) ?: v.toString())
        }
    }

    private fun plotArea(): Area? {
        if (width == 0 || height == 0) return null
        val min = dp(minOffset)
        val left = min + dp(extraLeftOffset) + if (axisLeft.isEnabled) labelWidth() + dp(4f) else 0f
        val right = width - min - if (axisRight.isEnabled) labelWidth() + dp(4f) else 0f
        val top = min + dp(extraTopOffset) + textPaint.textSize / 2
        val bottom = height - min - if (xAxis.isEnabled) textPaint.textSize + dp(4f) else 0f
        return if (right > left && bottom > top) Area(left, top, right, bottom) else null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data
        if (data == null || data.entryCount == 0) {
            textPaint.color = noDataTextColor
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, textPaint)
            return
        }
        val area = plotArea() ?: return
        val xMin = data.xMin
        val xSpan = (data.xMax - xMin).takeIf { it > 0f } ?: 1f
        // Zero is always inside the y range and fills reach down to zero. MPAndroidChart instead
        // fits the axis to the data and, when all values are positive, fills down to the axis
        // bottom.
        val yMin = minOf(data.yMin, 0f)
        val yMax = maxOf(data.yMax, 0f)
        val ySpan = (yMax - yMin).takeIf { it > 0f } ?: 1f
        fun px(x: Float) = area.left + (x - xMin) / xSpan * (area.right - area.left)
        fun py(y: Float) = area.bottom - (y * phaseY - yMin) / ySpan * (area.bottom - area.top)

        drawAxes(canvas, area, xMin, xSpan, yMin, ySpan)

        data.dataSets.forEach { set -> drawDataSet(canvas, set, ::px, ::py, py(0f)) }

        val h = highlighted
        val marker = marker
        // MPAndroidChart calls marker.refreshContent before every marker draw. Here only
        // highlightTouch calls it, so a highlight set through highlightValue shows the marker with
        // whatever content it last had.
        if (h != null && marker != null && isDrawMarkersEnabled) {
            h.drawX = px(h.x)
            h.drawY = py(h.y)
            marker.draw(canvas, h.drawX, h.drawY)
        }
    }

    private fun drawAxes(canvas: Canvas, area: Area, xMin: Float, xSpan: Float, yMin: Float, ySpan: Float) {
        // The labels are always five, evenly spaced at raw, unrounded values, where MPAndroidChart
        // by default picks about six at rounded steps.
        val labels = 5
        if (axisRight.isEnabled || axisLeft.isEnabled) {
            for (i in 0 until labels) {
                val value = yMin + ySpan * i / (labels - 1)
                val y = area.bottom - (area.bottom - area.top) * i / (labels - 1)
                listOf(axisLeft to area.left, axisRight to area.right).forEach { (axis, x) ->
                    if (!axis.isEnabled) return@forEach
                    if (axis.isDrawGridLinesEnabled) {
                        gridPaint.color = Color.LTGRAY
                        gridPaint.pathEffect = axis.gridDashLengths?.let { DashPathEffect(it, 0f) }
                        canvas.drawLine(area.left, y, area.right, y, gridPaint)
                    }
                    textPaint.color = axis.textColor
                    textPaint.textAlign = if (axis === axisRight) Paint.Align.LEFT else Paint.Align.RIGHT
                    val text = axis.valueFormatter?.getAxisLabel(value, axis) ?: value.toString()
                    val tx = if (axis === axisRight) x + dp(4f) else x - dp(4f)
                    canvas.drawText(text, tx, y + textPaint.textSize / 3, textPaint)
                }
            }
        }
        if (xAxis.isEnabled) {
            textPaint.color = xAxis.textColor
            textPaint.textAlign = Paint.Align.CENTER
            for (i in 0 until labels) {
                val value = xMin + xSpan * i / (labels - 1)
                val x = area.left + (area.right - area.left) * i / (labels - 1)
                if (xAxis.isDrawGridLinesEnabled) {
                    gridPaint.color = Color.LTGRAY
                    gridPaint.pathEffect = xAxis.gridDashLengths?.let { DashPathEffect(it, 0f) }
                    canvas.drawLine(x, area.top, x, area.bottom, gridPaint)
                }
                val text = xAxis.valueFormatter?.getAxisLabel(value, xAxis) ?: value.toString()
                canvas.drawText(text, x, area.bottom + dp(4f) + textPaint.textSize, textPaint)
            }
            if (xAxis.isDrawAxisLineEnabled) {
                gridPaint.pathEffect = null
                gridPaint.color = xAxis.textColor
                canvas.drawLine(area.left, area.bottom, area.right, area.bottom, gridPaint)
            }
        }
    }

    private fun drawDataSet(
        canvas: Canvas,
        set: ILineDataSet,
        px: (Float) -> Float,
        py: (Float) -> Float,
        zeroY: Float,
    ) {
        val entries = set.entries.sortedBy { it.x }
        if (entries.isEmpty()) return
        val path = Path()
        path.moveTo(px(entries[0].x), py(entries[0].y))
        for (i in 1 until entries.size) {
            val prevX = px(entries[i - 1].x)
            val prevY = py(entries[i - 1].y)
            val x = px(entries[i].x)
            val y = py(entries[i].y)
            if (set.isHorizontalBezier) {
                val midX = (prevX + x) / 2f
                path.cubicTo(midX, prevY, midX, y, x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        if (set.isDrawFilledEnabled) {
            val fill = Path(path)
            fill.lineTo(px(entries.last().x), zeroY)
            fill.lineTo(px(entries.first().x), zeroY)
            fill.close()
            fillPaint.color = set.fillColor
            fillPaint.alpha = 85
            canvas.drawPath(fill, fillPaint)
        }
        linePaint.color = set.color
        linePaint.strokeWidth = dp(set.lineWidth)
        canvas.drawPath(path, linePaint)
        if (set.isDrawCirclesEnabled) {
            fillPaint.color = set.color
            fillPaint.alpha = 255
            entries.forEach { canvas.drawCircle(px(it.x), py(it.y), dp(4f), fillPaint) }
        }
    }
}
