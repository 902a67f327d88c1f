// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** One point of a data set: x and y values. */
open class Entry(
    var x: Float = 0f,
    var y: Float = 0f,
)

/** A styled series of entries drawn as one line. */
class LineDataSet(
    entries: List<Entry>,
    override val label: String,
) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    override val entries: List<Entry> = entries.toList()
    override var color: Int = Color.rgb(140, 234, 255)
    override var fillColor: Int = Color.rgb(140, 234, 255)
    /**
     * MPAndroidChart's line data sets start with a line width of 2.5f, while this stub starts at
     * 1f.
     */
    override var lineWidth: Float = 1f
    var valueTextSize: Float = 17f
    var mode: Mode = Mode.LINEAR
    var fillAlpha: Int = 85
    override var isDrawFilledEnabled: Boolean = false
        private set
    override var isDrawCirclesEnabled: Boolean = true
        private set
    /**
     * CUBIC_BEZIER also counts as a horizontal Bézier here, while MPAndroidChart draws the two
     * modes as different curves.
     */
    override val isHorizontalBezier: Boolean
        get() = mode == Mode.HORIZONTAL_BEZIER || mode == Mode.CUBIC_BEZIER

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }
}

/** All the line data sets of one chart, with the bounds over all their entries. */
class LineData(dataSets: List<ILineDataSet>) {
    val dataSets: List<ILineDataSet> = dataSets.toList()

    private val allEntries get() = dataSets.flatMap { it.entries }

    val xMin: Float get() = allEntries.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = allEntries.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = allEntries.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = allEntries.maxOfOrNull { it.y } ?: 0f
    val entryCount: Int get() = allEntries.size
}
