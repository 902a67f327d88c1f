/*
 * Shows the rate tab as a full-size lazy list, drawing each UiKitModel in the state through
 * ContentOf, in list order.
 */
package ru.valvario.tickers.ui.details.tab.rate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.ContentOf

@Composable
fun RateTabScreen(
    state: RateTabScreenState,
    modifier: Modifier = Modifier,
) = LazyColumn(modifier.fillMaxSize()) {
    // No key is passed, so rows are identified by their position.
    items(state.items) { item ->
        ContentOf(item)
    }
}
