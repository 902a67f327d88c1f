/*
 * Describes VideosRoute to navigation: isForRoute matches only when the route's runtime class is
 * exactly VideosRoute, rejecting subclasses, and the serializer is the generated one.
 */
package ru.valvario.video.ui.main

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.video.api.ui.VideosRoute

class VideosRoutable : Routable<VideosRoute> {
    override val routeClass: KClass<VideosRoute> = VideosRoute::class

    override fun isForRoute(route: Route): Boolean =
        route.javaClass == VideosRoute::class.java

    override val serializer: KSerializer<VideosRoute>
        get() = VideosRoute.serializer()
}
