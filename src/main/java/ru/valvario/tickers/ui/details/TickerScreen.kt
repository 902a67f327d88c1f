/*
 * Shows one ticker's details: a Koin view model built with the route, state passed by BaseScreen
 * into a Scaffold with the navigation bar on top, and a body chosen from that state. While loading
 * it shows a skeleton; otherwise an empty state or the content.
 */
package ru.valvario.tickers.ui.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyState

@Composable
internal fun TickerScreen(
    route: TickerScreenRoute,
    viewModel: TickerScreenViewModel = koinViewModel { parametersOf(route) },
    modifier: Modifier = Modifier
) {
    BaseScreen(viewModel) { state ->

        Scaffold(
            modifier = modifier,
            topBar = {
                ContentOf(
                    model = state.navigationBarModel,
                    modifier = Modifier
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                )
            },
            content = { paddings ->

                Box(
                    modifier = Modifier.padding(paddings),
                ) {
                    // Loading wins: the skeleton shows even if an empty state or content is also
                    // set.
                    when (state.isLoading) {
                        true -> TickerScreenSkeleton()
                        else -> when {
                            // An empty state takes precedence over content; if both are null, the
                            // box stays blank.
                            state.emptyStateModel != null -> EmptyState(
                                requireNotNull(state.emptyStateModel) { "EmptyState is null" }
                            )
                            state.content != null -> TickerScreenContent(
                                requireNotNull(state.content) { "Content is null" }
                            )
                        }
                    }
                }
            }
        )
    }
}
