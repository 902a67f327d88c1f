/*
 * Handles touches on a LineChart using the library's own pan, zoom and highlight logic, with 3.0f
 * as its drag trigger distance. Before passing each event on, it tells the parent view whether it
 * may intercept the gesture.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener

class TradesTickerTabTradesTickerTabClosure1x3x1x1x2 internal constructor(chart: LineChart, matrix: Matrix) :
    BarLineChartTouchListener(chart, matrix, 3.0f) {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // Claiming the gesture on press and on every move stops a scrolling parent from taking
            // over a drag across the chart.
            MotionEvent.ACTION_DOWN -> {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return super.onTouch(view, motionEvent)
            }

            // Releasing the claim on lift lets the parent scroll again.
            MotionEvent.ACTION_UP -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
                return super.onTouch(view, motionEvent)
            }

            MotionEvent.ACTION_MOVE -> {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return super.onTouch(view, motionEvent)
            }

            else -> {
                return super.onTouch(view, motionEvent)
            }
        }
    }

}
