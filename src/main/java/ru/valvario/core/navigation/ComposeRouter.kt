/*
 * Queues navigation requests and replays them on a NavController once one is attached. Every
 * append to the route list and every controller change triggers processing. While no controller is
 * set, the list keeps growing, and it is emptied after a full pass. Back and pop-to-root are
 * private marker routes, and requests this controller cannot handle fall through to the parent
 * router.
 */
package ru.valvario.core.navigation

import androidx.navigation.NavController
import kotlinx.serialization.Serializable
import kotlin.properties.Delegates

class ComposeRouter(
    private val parentRouter: Router?,
) : Router, NavControllerAwareRouter {

    private var navController: NavController? by Delegates.observable(
        initialValue = null,
    ) { _, _, _ ->
        if (navigationRoutes.isNotEmpty()) process(navigationRoutes)
    }

    /**
     * After processing, setting this to the emptied list fires the observer again, which ignores
     * empty lists.
     */
    private var navigationRoutes: List<Route> by Delegates.observable(emptyList()) { _, _, newValue ->
        if (newValue.isNotEmpty()) process(newValue)
    }

    override fun navigateBack() {
        navigationRoutes += BackRoute
    }

    override fun popToRoot() {
        navigationRoutes += PopToRootRoute
    }

    override fun <TRoute : Route> navigateTo(route: TRoute) {
        navigationRoutes += route
    }

    override fun set(navController: NavController?) {
        this.navController = navController
    }

    private fun process(routes: List<Route>) {
        val navController = navController ?: return
        routes.forEach { route ->
            process(route = route, navController = navController)
        }
        navigationRoutes = emptyList()
    }

    private fun process(route: Route, navController: NavController) {
        when (route) {
            is BackRoute ->
                if (navController.currentBackStack.value.size > 2) {
                    navController.popBackStack()
                } else {
                    parentRouter?.navigateBack()
                }
            is PopToRootRoute ->
                while (navController.currentBackStack.value.size > 2) {
                    navController.popBackStack()
                }
            else ->
                runCatching {
                    navController.navigate(route = route)
                }.onFailure { exception ->
                    parentRouter?.navigateTo(route)
                        ?: throw IllegalArgumentException(
                            "Trying navigate to unsupported route: $route but parent router is null. Exception: $exception",
                        )
                }
        }
    }
    @Serializable
    private data object BackRoute : Route

    @Serializable
    private data object PopToRootRoute : Route
}
