/*
 * Shows one material screen: it gets a view model from Koin with the route as its parameter, and
 * `BaseScreen` passes each state to the body. The navigation bar always sits at the top of a
 * column that starts below the status bar. Under it, exactly one of three bodies appears: the
 * skeleton while loading, the empty state if there is one, or the content.
 */
package ru.valvario.material.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.material.api.MaterialRoute
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * The view model is built by Koin with the route as its parameter by default, but a caller can
 * pass its own model instead.
 */
@Composable
public fun MaterialScreen(
    route: MaterialRoute,
    modifier: Modifier = Modifier,
    model: MaterialScreenViewModel = koinViewModel { parametersOf(route) }
) {

    BaseScreen(model) { state ->
        val navigationBarModel: NavigationBarModel = state.navigationBar
        val emptyStateModel: EmptyStateModel? = state.emptyState

        Column(
            modifier = modifier
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ContentOf(navigationBarModel)

            // Loading is checked first, so a non-null empty state is hidden while loading. Content
            // shows only when the screen is not loading and `emptyState` is null.
            if (state.isLoading) {
                // Each body is capped at 600dp. The parent column centres it, so on wider screens
                // a 600dp band sits in the middle.
                MaterialScreenSkeleton(modifier = Modifier.widthIn(max = 600.dp))
            } else {
                if (emptyStateModel != null) {
                    ContentOf(emptyStateModel, modifier = Modifier.widthIn(max = 600.dp))
                } else {
                    MaterialScreenContent(
                        content = state.content,
                        modifier = Modifier.widthIn(max = 600.dp),
                    )
                }
            }
        }
    }
}
