/*
 * Builds one filled, horizontal-bezier line set with no point circles and zero-size value text;
 * its label is empty.
 */
package ru.valvario.tickers.ui.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

internal fun LineDataSet(
    entries: List<Entry>,
    fillColor: Int,
    lineColor: Int
): LineDataSet {
    return LineDataSet(entries, "").apply {
        setDrawCircles(false)
        valueTextSize = 0f // Убрать текст над точками
        lineWidth = 2f // Толщина линии
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        color = fillColor
        this.fillColor = lineColor
        setDrawFilled(true)
    }
}
