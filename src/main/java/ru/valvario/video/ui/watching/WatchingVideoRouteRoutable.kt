/*
 * Describes WatchingVideoRoute to the navigation layer: its class, a match test for routes and its
 * serializer.
 */
package ru.valvario.video.ui.watching

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.video.api.ui.WatchingVideoRoute
import kotlin.reflect.KClass

class WatchingVideoRouteRoutable : Routable<WatchingVideoRoute> {

    override val routeClass: KClass<WatchingVideoRoute> = WatchingVideoRoute::class

    /**
     * Compares exact classes, so subclasses of WatchingVideoRoute do not match.
     */
    override fun isForRoute(route: Route) = route::class == routeClass

    override val serializer: KSerializer<WatchingVideoRoute>
        get() = WatchingVideoRoute.serializer()
}
