// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

/** A line data set as the chart reads it. */
interface ILineDataSet {
    val entries: List<Entry>
    val label: String
    val color: Int
    val fillColor: Int
    val lineWidth: Float
    val isDrawFilledEnabled: Boolean
    val isDrawCirclesEnabled: Boolean
    val isHorizontalBezier: Boolean
}
