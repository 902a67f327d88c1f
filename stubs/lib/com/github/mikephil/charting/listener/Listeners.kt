// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.listener

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/** Told when the user selects a point or clears the selection. */
interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry, h: Highlight)
    fun onNothingSelected()
}

/**
 * Touch handling of the chart: a press or a drag (past dragTriggerDistance pixels) highlights the
 * entry nearest to the finger; a tap outside the data clears the selection.
 */
open class BarLineChartTouchListener(
    private val chart: LineChart,
    private val touchMatrix: Matrix,
    private val dragTriggerDistance: Float,
) : View.OnTouchListener {

    private var downX = 0f

    /**
     * This stub only highlights by x, while MPAndroidChart's listener also drags, pans and zooms
     * the chart through the touch matrix, which is never read here.
     */
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        if (!chart.isTouchEnabled) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                chart.highlightTouch(e.x)
            }
            MotionEvent.ACTION_MOVE -> {
                if (kotlin.math.abs(e.x - downX) >= dragTriggerDistance) chart.highlightTouch(e.x)
            }
            MotionEvent.ACTION_UP -> v.performClick()
        }
        return true
    }
}
