// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

/** Turns an axis value into its label. */
abstract class ValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toString()
}
