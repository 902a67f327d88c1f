/*
 * Lets a chart keep a gesture inside a scrolling parent. Down and move events stop the parent from
 * intercepting, and up lets it intercept again. The base MPAndroidChart listener then handles
 * every event as usual.
 */
package ru.valvario.tickers.ui.details.tabs

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * In MPAndroidChart's BarLineChartTouchListener, 3.0f is the drag trigger distance.
 */
class TradesTickerTabTradesTickerTabClosure1x3x1x1x2 internal constructor(chart: LineChart, matrix: Matrix) :
    BarLineChartTouchListener(chart, matrix, 3.0f) {
    // Keeps the parent from intercepting touches while the chart is pressed or dragged
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every branch returns the base listener's result, so chart drag, zoom and highlight
        // handling stay unchanged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                return super.onTouch(v, event)
            }

            MotionEvent.ACTION_MOVE -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                return super.onTouch(v, event)
            }

            // Only ACTION_UP clears the flag; ACTION_CANCEL goes to the else branch.
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return super.onTouch(v, event)
            }

            else -> {
                return super.onTouch(v, event)
            }
        }
    }
}
