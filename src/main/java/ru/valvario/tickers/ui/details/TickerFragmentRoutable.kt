/*
 * Describes which routes the ticker fragment serves, and supplies the class and serializer for
 * TickerRoute.
 */
package ru.valvario.tickers.ui.details

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.tickers.api.navigation.TickerRoute

internal class TickerFragmentRoutable(
    override val routeClass: KClass<TickerRoute> = TickerRoute::class
) : Routable<TickerRoute> {

    /**
     * Compares runtime classes exactly, so only TickerRoute instances match.
     */
    override fun isForRoute(route: Route): Boolean = route.javaClass == TickerRoute::class.java

    override val serializer: KSerializer<TickerRoute>
        get() = TickerRoute.serializer()
}
