/*
 * Builds the news feed settings screen. BaseScreen gets the view model and hands its current state
 * to the content lambda. That lambda draws a scaffold with a navigation bar on top, padded down by
 * the status bar height, and a body that shows the state's items in order.
 */
package ru.valvario.articlelist.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.navigationbar.NavigationBar

/**
 * The view model defaults to one resolved by Koin when the caller passes none.
 */
@Composable
internal fun NewsFeedSettingsScreen(
    model: NewsFeedSettingsScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(
    viewModel = model,
) { state: NewsFeedSettingsScreenState ->
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                model = state.navigationBarModel,
                modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            )
        }
    ) { paddings ->
        Column(modifier = Modifier.padding(paddings)) {
            // Each item is drawn with ContentOf from top to bottom in list order. An empty list
            // leaves the body blank.
            for (model in state.items) ContentOf(model)
        }
    }
}
