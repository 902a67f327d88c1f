/*
 * Creates VideosFragment instances for navigation and answers routing queries for VideosRoute.
 * newInstance calls the public no-argument constructor reflectively and stores the route,
 * JSON-encoded with navigationJson, under "key_rbc_route"; route class, matching and serializer go
 * to a private VideosRoutable.
 */
package ru.valvario.video.ui.main

import androidx.core.os.bundleOf
import kotlinx.serialization.encodeToString
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.video.api.ui.VideosRoute

class VideosFragmentCreatorDelegate : Routable<VideosRoute>,
    FragmentCreator<VideosRoute, VideosFragment> {
    private val routable = VideosRoutable()

    override fun newInstance(route: VideosRoute): VideosFragment =
        VideosFragment::class.java.getConstructor().newInstance().apply {
            arguments = bundleOf(
                "key_rbc_route" to navigationJson.encodeToString(route)
            )
        }

    override val routeClass: KClass<VideosRoute> by routable::routeClass

    override fun isForRoute(route: Route): Boolean =
        routable.isForRoute(route)

    override val serializer: KSerializer<VideosRoute>
        get() = routable.serializer
}
