/*
 * Unpacks a ChartModel and hands its points, both selection callbacks and the modifier to the
 * Chart overload that takes them separately.
 */
package ru.valvario.tickers.ui.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Chart(
    model: ChartModel,
    modifier: Modifier = Modifier,
) {
    // Delegates to the platform chart implementation
    Chart(
        model.graph,
        model.onSelectedValue,
        model.onSelectedDate,
        modifier,
    )
}
