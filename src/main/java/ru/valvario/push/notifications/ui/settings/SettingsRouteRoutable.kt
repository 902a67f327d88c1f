/*
 * Tells the navigation layer which route type the settings screen handles and how that route is
 * serialized.
 */
package ru.valvario.push.notifications.ui.settings

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.push.notifications.api.NotificationsRoute

internal class SettingsRouteRoutable : Routable<NotificationsRoute> {

    override val routeClass = NotificationsRoute::class
    /**
     * Compares exact runtime classes, so a route matches only when its class is NotificationsRoute
     * itself; a subtype would not match.
     */
    override fun isForRoute(route: Route) = route.javaClass == routeClass.java
    override val serializer: KSerializer<NotificationsRoute>
        get() = NotificationsRoute.serializer()
}
