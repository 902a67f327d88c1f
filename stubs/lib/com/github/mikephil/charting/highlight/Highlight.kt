// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.highlight

/** The selected entry: its x/y values, the index of its data set and its position in pixels. */
class Highlight(
    val x: Float,
    val y: Float,
    val dataSetIndex: Int,
) {
    var drawX: Float = 0f
    var drawY: Float = 0f
}
