/*
 * Builds an unlabeled data set for one coloured run, hiding circles and value text, smoothing with
 * horizontal bezier curves and filling under the line.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

fun LineDataSet(
    entries: List<Entry>,
    fillColor: Int,
    lineColor: Int,
): LineDataSet {
    return LineDataSet(entries, "").also {
        it.setDrawCircles(false)
        it.setValueTextSize(0f)
        it.lineWidth = 2f
        it.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        it.color = fillColor
        it.fillColor = lineColor
        it.setDrawFilled(true)
    }
}
