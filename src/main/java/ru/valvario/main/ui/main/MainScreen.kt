/*
 * Shows the main screen as a pager of content pages above a tab bar. The view model's state
 * supplies the page list and the selected index. The pager follows that index rather than user
 * swipes. Each page hosts a nested navigation host whose NavController is looked up by the page's
 * start route in a map remembered for all routes.
 */
package ru.valvario.main.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.composable
import ru.valvario.main.navigation.NestedNavHost
import ru.valvario.main.utils.startDestinationRoute
import ru.valvario.main.utils.rememberRouteToNavControllerMap
import ru.valvario.player.api.PlayerUiModel
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.tabbar.TabBar

@Composable
internal fun MainScreen(
    modifier: Modifier = Modifier,
    viewModel: MainScreenViewModel = koinViewModel(),
    playerComposable: UiModelComposable<PlayerUiModel> = composable(),
) {
    BaseScreen(viewModel) { state ->

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // Page count is read through a lambda, so the pager sees a changed page list on
            // recomposition.
            val pagerState = rememberPagerState(pageCount = { state.availableScreenPages.size })

            // Keyed on the selected index, the effect restarts only when the selection changes,
            // and scrollToPage jumps without animation.
            LaunchedEffect(state.selectedPageIndex) {
                pagerState.scrollToPage(state.selectedPageIndex)
            }

            val routes = state.availableScreenPages.map { it.startDestinationRoute }
            // The map is keyed by start route, so pages sharing a route get one controller.
            val navControllers = rememberRouteToNavControllerMap(routes)

            HorizontalPager(
                pagerState,
                userScrollEnabled = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) { index ->
                val contentPageModel = state.availableScreenPages[index]
                val route = contentPageModel.startDestinationRoute

                // Code inside this page that reads LocalScrollToTopRequester gets this page's
                // requester.
                CompositionLocalProvider(
                    LocalScrollToTopRequester provides contentPageModel.scrollToTopRequester
                ) {
                    // A route missing from the remembered map stops composition with an error.
                    val navController = navControllers[route] ?: error("No NavController was found")
                    NestedNavHost(
                        startDestination = route,
                        navController = navController
                    )
                }
            }
            TabBar(
                model = state.tabBar,
            ) {
                // The player fills the tab bar's content slot with the bare PlayerUiModel and a
                // default Modifier.
                playerComposable(PlayerUiModel, Modifier)
            }
        }
    }
}
