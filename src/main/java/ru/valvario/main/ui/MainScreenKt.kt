/*
 * Builds the main screen: a horizontal pager with one nested navigation host per available page,
 * and a tab bar below it that hosts the player composable. The view model's state supplies the
 * page list and selected index. An effect turns index changes into pager scrolls, and swiping is
 * disabled, so only that index moves the pager. Each page looks up its NavController by start
 * route in a remembered map built from the same page list.
 */
package ru.valvario.main.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.main.navigation.NestedNavHost
import ru.valvario.main.utils.startDestinationRoute
import ru.valvario.main.utils.rememberRouteToNavControllerMap
import ru.valvario.player.api.PlayerUiModel
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.tabbar.TabBar
import ru.valvario.core.mvvm.BaseScreen

@Composable
internal fun MainScreen(
    modifier: Modifier = Modifier,
    model: MainScreenViewModel = koinViewModel(),
    playerComposable: UiModelComposable<PlayerUiModel> = remember {
        // Resolved from the root Koin scope, qualified by the UI model type
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<PlayerUiModel>>(TypeQualifier(PlayerUiModel::class))
    },
) {
    BaseScreen(model) { state ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The page count is a lambda, so the pager reads the current list size rather than a
            // value captured once.
            val pagerState = rememberPagerState(pageCount = { state.availableScreenPages.size })

            // Keep the pager in sync with the selected tab
            LaunchedEffect(state.selectedPageIndex) {
                // The effect restarts on each new index and jumps there without animation.
                pagerState.scrollToPage(state.selectedPageIndex)
            }

            val startDestinations = state.availableScreenPages.map { it.startDestinationRoute }
            val navControllers = rememberRouteToNavControllerMap(startDestinations)

            // weight(1f) gives the pager all column height left over after the tab bar.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) { page ->
                val screen = state.availableScreenPages[page]
                val startDestinationRoute = screen.startDestinationRoute

                // Each page receives its own scroll-to-top requester, so content inside that
                // page's nav host uses the requester of the page it belongs to.
                CompositionLocalProvider(
                    LocalScrollToTopRequester provides screen.scrollToTopRequester
                ) {
                    // Throws if the map has no controller for this page's start route.
                    NestedNavHost(
                        startDestination = startDestinationRoute,
                        navController = navControllers[startDestinationRoute]
                            ?: throw IllegalStateException("No NavController was found"),
                    )
                }
            }

            TabBar(state.tabBar) {
                // The player UI is drawn inside the tab bar's content slot.
                playerComposable(PlayerUiModel, Modifier)
            }
        }
    }
}
