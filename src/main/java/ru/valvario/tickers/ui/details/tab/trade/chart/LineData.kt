/*
 * Converts points into chart line data where x is the list index and y is the offset from the
 * first point, with each coloured run styled by LineDataSet.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import ru.valvario.tickers.domain.model.TickerGraphPoint

// Splits the series into green (at or above the first value) and red (below) segments,
// joined by a zero-crossing entry halfway between neighbouring points.
fun LineData(
    points: List<TickerGraphPoint>,
    colorLineRed: Int = 0xFFFF3F3F.toInt(),
    colorLineGreen: Int = 0xFF009E59.toInt(),
): LineData? {
    // Empty input yields null rather than empty line data.
    if (points.isEmpty()) return null

    val list = mutableListOf<ILineDataSet>()
    // Both flags start false, so the first point opens a run without any split.
    var isGraphRisenLast = false
    var isGraphFallenLast = false
    val firstValue = points.first().value

    var entries = mutableListOf<Entry>()

    points.forEachIndexed { index, point ->
        val value = point.value - firstValue
        // The first point always has offset zero, so the series always begins in a green run.
        if (value >= 0) {
            if (isGraphFallenLast) {
                // The split entry sits at y=0 half a step back, so index 3 gives x=2.5. It is
                // shared by both runs so the segments join.
                val closingEntry = Entry(index.toFloat() - 0.5f, 0f)
                entries.add(closingEntry)

                list.add(LineDataSet(entries, colorLineRed, colorLineRed))

                entries = mutableListOf()
                entries.add(closingEntry)

                isGraphFallenLast = false
            }
            isGraphRisenLast = true
            entries.add(Entry(index.toFloat(), value.toFloat()))

            // Only the last point flushes the open run, so each run is added once.
            if (index == points.size - 1) {
                list.add(LineDataSet(entries, colorLineGreen, colorLineGreen))
            }
        } else {
            if (isGraphRisenLast) {
                val closingEntry = Entry(index.toFloat() - 0.5f, 0f)
                entries.add(closingEntry)

                list.add(LineDataSet(entries, colorLineGreen, colorLineGreen))

                entries = mutableListOf()
                entries.add(closingEntry)

                isGraphRisenLast = false
            }
            isGraphFallenLast = true
            entries.add(Entry(index.toFloat(), value.toFloat()))

            if (index == points.size - 1) {
                list.add(LineDataSet(entries, colorLineRed, colorLineRed))
            }
        }
    }

    return LineData(list)
}
