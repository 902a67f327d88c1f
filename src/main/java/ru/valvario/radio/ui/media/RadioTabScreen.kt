/*
 * Shows the radio tab from the view model's state: a skeleton while loading, an empty state when
 * one is set, otherwise the loaded content.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState

@Composable
internal fun RadioTabScreen(
    modifier: Modifier = Modifier,
    model: RadioTabViewModel = koinViewModel()
) = BaseScreen(model, false) { state ->
    val (isLoading, emptyState, success) = state
    Box(modifier = modifier) {
        // Loading wins over emptyState, and content shows only when both are unset.
        when {
            isLoading -> RadioTabScreenSkeleton()
            emptyState != null -> EmptyState(model = emptyState)
            else -> RadioTabScreenContent(content = success)
        }
    }
}
