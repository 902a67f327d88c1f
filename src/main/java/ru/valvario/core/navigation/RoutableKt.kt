/*
 * Builds a Routable from a reified route type, capturing its class and resolving its kotlinx
 * serializer.
 */
@file:JvmName("RoutableKt")

package ru.valvario.core.navigation

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

inline fun <reified TRoute : Route> routable(): Routable<TRoute> {
    return object : Routable<TRoute> {
        override val routeClass: KClass<TRoute> = TRoute::class

        override fun isForRoute(route: Route): Boolean {
            // Compares exact Java classes, so an instance of a subclass of TRoute does not match.
            return route::class.java == TRoute::class.java
        }

        /**
         * Resolved again on every read rather than stored.
         */
        override val serializer: KSerializer<TRoute>
            get() = serializer<TRoute>()
    }
}
