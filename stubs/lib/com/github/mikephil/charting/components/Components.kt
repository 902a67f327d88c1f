// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.components

import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** Common part of chart components: on/off. */
abstract class ComponentBase {
    var isEnabled: Boolean = true
}

/** Base of both axes: label colour and formatter, axis line and grid lines. */
abstract class AxisBase : ComponentBase() {
    var textColor: Int = Color.BLACK
        private set
    var valueFormatter: ValueFormatter? = null
    var isDrawAxisLineEnabled: Boolean = true
        private set
    var isDrawGridLinesEnabled: Boolean = true
        private set
    /** Dash lengths of the grid lines, or null for solid lines. */
    var gridDashLengths: FloatArray? = null
        private set

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        // The phase argument is dropped in this stub, while MPAndroidChart passes it to the
        // DashPathEffect it builds for the grid lines.
        gridDashLengths = floatArrayOf(lineLength, spaceLength)
    }
}

class XAxis : AxisBase()

class YAxis : AxisBase()

class Legend : ComponentBase()

class Description : ComponentBase()

/** Drawn at the highlighted point. */
interface IMarker {
    fun getOffset(): MPPointF
    fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF
    fun refreshContent(e: Entry, highlight: Highlight)
    fun draw(canvas: Canvas, posX: Float, posY: Float)
}
