/*
 * Describes UrlRoute to navigation: its serializer, its class and a check of whether a given route
 * is one.
 */
package ru.valvario.core.navigation.definedcreators

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.UrlRoute

class UrlRouteRoutable : Routable<UrlRoute> {
    override val serializer: KSerializer<UrlRoute>
        get() = UrlRoute.serializer()
    override val routeClass: KClass<UrlRoute> = UrlRoute::class

    override fun isForRoute(route: Route): Boolean {
        // Compares exact runtime classes rather than using is, which agrees here because data
        // classes are final.
        return route.javaClass == UrlRoute::class.java
    }
}
