/*
 * Touch listener for the line chart that stops the parent view from intercepting the gesture while
 * a finger is on the chart, then hands each event on to the standard chart touch handling.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener

class TradesTickerTabTradesTickerTabClosure1x3x1x1x2 internal constructor(chart: LineChart, touchMatrixIn: Matrix) :
    BarLineChartTouchListener(chart, touchMatrixIn, 3f) {
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        // Keep the parent from intercepting gestures while the chart is being touched
        when (e.action) {
            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
            // Lifting the finger lets the parent intercept touches again.
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouch(v, e)
    }
}
