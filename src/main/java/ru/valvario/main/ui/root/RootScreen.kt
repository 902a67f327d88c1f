/*
 * Builds the app's root UI: inside Theme, a full-screen NavHost is wrapped by the notification box
 * composable and exposes the injected router through LocalRouter. The NavHost starts at MainRoute
 * and is filled by the registered sub-graph builders. The same router is handed to the view model
 * and bound to the NavController while the screen stays composed.
 */
package ru.valvario.main.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.app.notifications.api.AppNotificationBoxUiModel
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.navigation.registeredSubGraphBuilders
import ru.valvario.core.utils.ScreenOrientation
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.rememberSystemUiController
import ru.valvario.main.api.MainRoute
import ru.valvario.material.api.MaterialAwareRouter
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.theme.Theme

/**
 * Корневой экран приложения: тема, навигационный хост с зарегистрированными
 * подграфами и привязка роутера к NavController.
 */
@Composable
fun RootScreen(
    modifier: Modifier = Modifier,
    model: RootScreenViewModel = koinViewModel(),
    router: MaterialAwareRouter = koinInject(),
    composable: UiModelComposable<AppNotificationBoxUiModel> = remember {
        // Resolved once from Koin's root scope by type qualifier, so a matching binding must exist
        // there or the lookup throws.
        KoinPlatformTools
            .defaultContext()
            .get()
            .scopeRegistry
            .rootScope
            .get<UiModelComposable<AppNotificationBoxUiModel>>(
                TypeQualifier(AppNotificationBoxUiModel::class)
            )
    }
) {
    // Runs on each recomposition of this function, not only the first.
    model.setRouter(router)

    val controller = rememberSystemUiController()
    val isCompact = !currentWindowSizeClass.isTabletWindow
    // На компактных экранах фиксируем портретную ориентацию
    LaunchedEffect(Unit) {
        if (isCompact) {
            controller.orientation = ScreenOrientation.Portrait
        }
    }

    Theme {
        model.state.collectAsState()
        val navController = rememberNavController()
        // Snapshots the registered builders on first composition; builders registered later are
        // not added to this host.
        val subGraphBuilders = remember { registeredSubGraphBuilders }
        composable(AppNotificationBoxUiModel {
            CompositionLocalProvider(LocalRouter provides router) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.backgroundVariablePrimary),
                    contentAlignment = Alignment.TopStart
                ) {
                    NavHost(
                        modifier = Modifier.fillMaxSize(),
                        navController = navController,
                        startDestination = MainRoute,
                        builder = {
                            subGraphBuilders.forEach {
                                // Each builder adds its own destinations to this graph, and one of
                                // them has to provide MainRoute as the start.
                                it.registerIn(this)
                            }
                        }
                    )
                }
            }
        }, modifier)
        DisposableEffect(Unit) {
            // Binds the router once per entry into composition, after the NavController above
            // exists.
            router.set(navController)
            onDispose {
                // Clears the binding on leaving composition so the router keeps no reference to a
                // disposed controller.
                router.set(null)
            }
        }
    }
}
