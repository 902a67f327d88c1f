/*
 * Renders the dividends tab as one full-size lazy list, drawing each entry of state.items in order
 * through ContentOf, so section titles and dividend cells share a single scrolling column.
 */
package ru.valvario.tickers.ui.details.tab.dividend

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun DividendsTabScreen(
    state: DividendsTabScreenState,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier.fillMaxSize()) {
        items(state.items.size) { index ->
            val model = state.items[index]
            ContentOf(model)
        }
    }
}
