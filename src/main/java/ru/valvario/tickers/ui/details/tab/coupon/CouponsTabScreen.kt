/*
 * Shows a coupon tab state as a full-size lazy column, with one ContentOf call for each model in
 * state.items, in list order.
 */
package ru.valvario.tickers.ui.details.tab.coupon

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun CouponsTabScreen(
    state: CouponsTabScreenState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier.fillMaxSize()) {
        // No key is passed to items, so each row is identified only by its position in the list.
        items(state.items) { element ->
            ContentOf(element)
        }
    }
}
