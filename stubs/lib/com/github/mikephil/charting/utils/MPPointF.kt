// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.utils

import android.graphics.Matrix

/** A point (or offset) in pixels. */
class MPPointF(
    @JvmField var x: Float = 0f,
    @JvmField var y: Float = 0f,
)

/** Holds the chart's content area and the touch matrix used to pan/zoom it. */
class ViewPortHandler {
    val matrixTouch: Matrix = Matrix()
}
