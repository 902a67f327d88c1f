/*
 * Describes ChannelsListRoute to the navigation layer through its class, its kotlinx serializer
 * and a type check that accepts only ChannelsListRoute instances.
 */
package ru.valvario.video.ui.channels

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.video.api.ui.ChannelsListRoute

public class ChannelsListRoutable : Routable<ChannelsListRoute> {
    override val routeClass: KClass<ChannelsListRoute> = ChannelsListRoute::class

    override val serializer: KSerializer<ChannelsListRoute>
        get() = ChannelsListRoute.serializer()

    override fun isForRoute(route: Route): Boolean = route is ChannelsListRoute
}
