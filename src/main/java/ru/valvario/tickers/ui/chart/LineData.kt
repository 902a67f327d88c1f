/*
 * Turns graph points into line segments colored by whether each value is at or above the first
 * value or below it, with every y rebased so the first point sits at 0. Empty input yields null,
 * so the chart gets no data.
 */
package ru.valvario.tickers.ui.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import ru.valvario.tickers.domain.model.TickerGraphPoint

internal fun LineData(
    points: List<TickerGraphPoint>,
    colorLineRed: Int = -49345,
    colorLineGreen: Int = -16736679
): LineData? {
    if (points.isEmpty())
        return null

    val dataSet = mutableListOf<ILineDataSet>()
    val firstPoint = points.first().value
    var entries = mutableListOf<Entry>()
    // isLast marks that the previous point was below the first value, isFirst that it was at or
    // above it; a difference of zero counts as above.
    var isLast = false
    var isFirst = false

    points.forEachIndexed { index, tickerGraphPoint ->
        val difference = (tickerGraphPoint.value - firstPoint)

        if (difference >= 0) {
            if (isLast) {
                // 1f / 2 binds first, so x is index - 0.5. This zero-level entry closes one
                // segment and opens the next, so the colors meet: diffs 0, 1, -1 give segments
                // (0,0)(1,1)(1.5,0) and (1.5,0)(2,-1).
                val lastEntry = Entry(index - 1f / 2, 0f)
                entries.add(lastEntry)
                dataSet.add(LineDataSet(entries, colorLineRed, colorLineRed))
                entries = mutableListOf()
                entries.add(lastEntry)
                isLast = false
            }
            entries.add(Entry(index.toFloat(), difference.toFloat()))
            // The open segment is added to dataSet only at the last index.
            if (index == points.size - 1) {
                dataSet.add(LineDataSet(entries, colorLineGreen, colorLineGreen))
            }
            isFirst = true
        } else {
            if (isFirst) {
                val firstEntry = Entry(index - 1f / 2, 0f)
                entries.add(firstEntry)
                dataSet.add(LineDataSet(entries, colorLineGreen, colorLineGreen))
                entries = mutableListOf()
                entries.add(firstEntry)
                isFirst = false
            }
            entries.add(Entry(index.toFloat(), difference.toFloat()))
            if (index == points.size - 1) {
                dataSet.add(LineDataSet(entries, colorLineRed, colorLineRed))
            }
            isLast = true
        }
    }
    return LineData(dataSet)
}
