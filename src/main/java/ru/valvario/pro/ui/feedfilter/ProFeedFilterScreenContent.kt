/*
 * Shows the loaded filter screen as a full-size lazy column with one ContentOf row per dropdown
 * model, in list order.
 */
package ru.valvario.pro.ui.feedfilter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf

@Composable
internal fun ProFeedFilterScreenContent(state: ProFeedFilterScreenState.Content) = LazyColumn(
    modifier = Modifier.fillMaxSize()
) {
    val data = state.items
    // No key is given, so rows are tracked by their position in the list.
    items(
        count = data.size,
        itemContent = {
            val model = data[it]
            ContentOf(model)
        },
    )
}
