/*
 * Bundles nullable graph points with callbacks that receive the selected value and date, either
 * possibly null.
 */
package ru.valvario.tickers.ui.chart

import kotlin.time.Instant
import ru.valvario.tickers.domain.model.TickerGraphPoint

data class ChartModel(
    val graph: List<TickerGraphPoint>?,
    val onSelectedValue: (Double?) -> Unit,
    val onSelectedDate: (Instant?) -> Unit,
)
