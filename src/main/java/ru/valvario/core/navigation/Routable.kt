/*
 * Describes one route type: its class, its serializer, and a matcher for route instances.
 */
package ru.valvario.core.navigation

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface Routable<TRoute : Route> {
    val routeClass: KClass<TRoute>
    val serializer: KSerializer<TRoute>
    fun isForRoute(route: Route): Boolean
}
