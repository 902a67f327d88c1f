/*
 * Wraps a ComposeRouter built on the optional parent and delegates every NavControllerAwareRouter
 * member to it except navigateTo, which splits routes between the nested graph and the parent.
 */
package ru.valvario.main.navigation

import androidx.navigation.NavController

import ru.valvario.core.navigation.ComposeRouter
import ru.valvario.core.navigation.NavControllerAwareRouter
import ru.valvario.core.navigation.RootRoute
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Router

internal class NestedRouter(
    private val parent: Router?,
    private val default: ComposeRouter = ComposeRouter(parent),
) : NavControllerAwareRouter by default {

    // Root routes are forwarded to the parent router; everything else stays in the nested graph.
    override fun <TRoute : Route> navigateTo(route: TRoute) {
        if (route !is RootRoute) {
            default.navigateTo(route)
        } else {
            // A non-null parent returns Unit and skips the elvis; with a null parent,
            // requireNotNull throws IllegalArgumentException naming the route.
            parent?.navigateTo(route)
                ?: requireNotNull(parent) { "Trying navigate to $route which is ${RootRoute::class.simpleName} but parent router is null" }
        }
    }

}
