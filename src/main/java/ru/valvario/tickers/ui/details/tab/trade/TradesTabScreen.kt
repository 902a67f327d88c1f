/*
 * Lays out a TradesTabScreenState as one vertically scrolling column in a fixed order: header,
 * period selector, chart, the detail items, then the share button if there is one.
 */
package ru.valvario.tickers.ui.details.tab.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.tickers.ui.chart.Chart
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun TradesTabScreen(
    state: TradesTabScreenState,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets the column grow past the screen height, and rememberScrollState keeps
    // the scroll position across recompositions.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentOf(state.ticker)
        ContentOf(state.chartPeriods)
        // The chart needs a bounded height here because the enclosing verticalScroll gives its
        // children unbounded height constraints, so it gets a fixed 230dp.
        Chart(state.chart, Modifier.fillMaxWidth().height(230.dp).background(colors.backgroundVariablePrimary))
        // Items are drawn in list order with no keys, so they appear exactly in the order the
        // state factory added them.
        state.items.forEach { ContentOf(it) }
        state.shareButton?.let { ContentOf(it, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp)) }
    }
}
