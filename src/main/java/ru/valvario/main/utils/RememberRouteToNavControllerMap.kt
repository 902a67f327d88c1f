/*
 * Maps each route to its own nav controller: route class names accumulate in a saved set, one
 * controller is remembered per name, then the map is narrowed to current routes and rekeyed by
 * route.
 */
package ru.valvario.main.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import ru.valvario.core.navigation.Route

@Composable
internal fun rememberRouteToNavControllerMap(routeList: List<Route>): Map<Route, NavHostController> {
    val routeNames = routeList.map { requireNotNull(it::class.simpleName) }
    // Keeps every route name seen so far, so each one keeps a stable nav controller
    val routesStorage = rememberSaveable {
        routeNames.toMutableSet()
    }
    routesStorage.addAll(routeNames)

    // Names no longer listed still get a remember call, keeping call order stable.
    val routeNameToNavController = routesStorage.associateWith { rememberNavController() }.filterKeys { it in routeNames }
    return routeNameToNavController.mapKeys { mapEntry ->
        routeList.find { requireNotNull(it::class.simpleName) == mapEntry.key } ?: error("wtf?")
    }
}
