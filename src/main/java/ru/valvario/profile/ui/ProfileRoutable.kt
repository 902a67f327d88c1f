/*
 * Tells navigation how to recognize and serialize ProfileRoute.
 */
package ru.valvario.profile.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.profile.api.navigation.ProfileRoute

class ProfileRoutable : Routable<ProfileRoute> {
    override val routeClass = ProfileRoute::class
    /**
     * Compares exact runtime classes, and since ProfileRoute is an object, only that one instance
     * passes.
     */
    override fun isForRoute(route: Route): Boolean = route::class.java == routeClass.java
    /**
     * The getter looks up the generated serializer again on each access.
     */
    override val serializer: KSerializer<ProfileRoute>
        get() = serializer()
}
