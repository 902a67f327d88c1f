/*
 * Shows the category screen's error state as a full-size column padded below the status bar, with
 * an untitled navigation bar above an empty-state view built from the given model. The system back
 * gesture and the bar's back button both call the same callback. A private preview renders it with
 * the error preset and no-op callbacks.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler

import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBar

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CategoryScreenError(
    onBackClick: () -> Unit,
    errorState: EmptyStateModel,
    modifier: Modifier = Modifier,
) {
    BackHandler(onBack = { onBackClick() })
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationBar(
            title = "",
            onBackClick = onBackClick,
        )
        // The caller's modifier is applied only to the empty state, not to the outer column.
        EmptyState(
            model = errorState,
            modifier = modifier,
        )
    }
}

@Composable
private fun CategoryScreenErrorPreview() {
    CategoryScreenError(
        onBackClick = { },
        errorState =
            EmptyStateModel.Preset.error(
                onButtonClick = { },
            ),
    )
}
