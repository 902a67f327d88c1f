/*
 * Implements fragment creation for TickerRoute. Route matching, the route class and the serializer
 * come from a TickerFragmentRoutable, while newInstance builds the fragment and stores the route
 * as JSON in its arguments.
 */
package ru.valvario.tickers.ui.details

import androidx.core.os.bundleOf
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.tickers.api.navigation.TickerRoute

internal class TickerFragmentCreatorDelegate : FragmentCreator<TickerRoute, TickerFragment> {

    private val routable: Routable<TickerRoute> = TickerFragmentRoutable()

    override val routeClass: KClass<TickerRoute>
        get() = routable.routeClass

    override val serializer: KSerializer<TickerRoute>
        get() = routable.serializer

    override fun isForRoute(route: Route): Boolean = routable.isForRoute(route)

    override fun newInstance(route: TickerRoute): TickerFragment = TickerFragment().apply {
        // The route is encoded with navigationJson, the same Json instance TickerFragment decodes
        // with, so encoding and decoding agree.
        arguments = bundleOf(
            "key_rbc_route" to navigationJson.encodeToString(TickerRoute.serializer(), route)
        )
    }
}
