/*
 * Describes the push-promotion route type for navigation: its class, its serializer and a test for
 * whether a route matches.
 */
package ru.valvario.push.notifications.ui.promotion

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.push.notifications.api.PushPromotionRoute

class PushPromotionRouteRoutable :
    Routable<PushPromotionRoute> {

    override val routeClass: KClass<PushPromotionRoute> = PushPromotionRoute::class

    /**
     * Compares exact runtime classes, so an instance of a subclass of PushPromotionRoute would not
     * match.
     */
    override fun isForRoute(route: Route): Boolean {
        return route.javaClass == PushPromotionRoute::class.java
    }

    override val serializer: KSerializer<PushPromotionRoute>
        get() = PushPromotionRoute.serializer()
}
