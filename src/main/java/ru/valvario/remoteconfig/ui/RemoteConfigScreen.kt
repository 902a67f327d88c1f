/*
 * Renders the remote config screen from view model state: BaseScreen supplies each state, the
 * Scaffold top bar stacks a navigation bar over a search bar, and the body lists state.items
 * lazily, one RemoteConfigScreenItem per entry.
 */
package ru.valvario.remoteconfig.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun RemoteConfigScreen(
    modifier: Modifier = Modifier,
    model: RemoteConfigScreenViewModel = koinViewModel(),
) = BaseScreen(viewModel = model) { state ->

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // The navigation bar alone gets top padding equal to the status bar inset, so it
                // sits below the system status bar.
                ContentOf(
                    state.navigationBarModel,
                    Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                )
                ContentOf(state.searchBarModel)
            }
        }
    ) { paddings ->
        LazyColumn (
            modifier = Modifier.padding(paddings),
        ) {
            // Items are keyed by title, so titles must be unique within state.items, since
            // LazyColumn rejects duplicate keys.
            items(
                items = state.items,
                key = { it.title },
                itemContent = {
                    RemoteConfigScreenItem(
                        item = it,
                    )
                },
            )
        }
    }
}
