package ru.valvario.main.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.registeredSubGraphBuilders

@Composable
fun <T : Route> NestedNavHost(
    startDestination: T,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Remembered once, so builders registered after the first composition never reach this host's
    // graph.
    val subgraphBuilders = remember { registeredSubGraphBuilders }

    val parentRouter = LocalRouter.current

    // Kept in the view model store of the screen that hosts this graph, so the router a view model
    // holds while this host is out of composition (under a root route) gets the controller again
    // and replays the routes queued on it; a later change of the parent router is not picked up.
    val router = viewModel(key = "$startDestination") { NestedRouterHolder(NestedRouter(parent = parentRouter)) }.router

    CompositionLocalProvider(
        LocalRouter provides router
    ) {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier.fillMaxSize(),
            builder = { subgraphBuilders.forEach { it.registerIn(this) } },
        )

        // Bind the nested controller to the router while this host is in composition.
        DisposableEffect(Unit) {
            // Cleared on dispose, so the router never keeps a controller from a host that has left
            // composition.
            router.set(navController)
            onDispose { router.set(null) }
        }
    }
}

private class NestedRouterHolder(val router: NestedRouter) : ViewModel()
