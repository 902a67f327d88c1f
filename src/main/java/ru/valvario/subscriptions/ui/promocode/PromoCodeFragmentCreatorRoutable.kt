/*
 * Supplies the route metadata for PromoCodeRoute: its class, its kotlinx serializer and a matching
 * test.
 */
package ru.valvario.subscriptions.ui.promocode

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import kotlin.reflect.KClass

class PromoCodeFragmentCreatorRoutable : Routable<PromoCodeRoute> {
    override val routeClass: KClass<PromoCodeRoute> = PromoCodeRoute::class

    /**
     * Compares runtime classes exactly, so only an instance whose class is PromoCodeRoute itself
     * matches, never a subtype.
     */
    override fun isForRoute(route: Route): Boolean = route.javaClass == PromoCodeRoute::class.java

    override val serializer: KSerializer<PromoCodeRoute>
        get() = PromoCodeRoute.serializer()
}
