/*
 * Creates AboutFragment instances for AboutRoute navigation. The public singleton forwards every
 * FragmentCreator member to a private delegate. The delegate gets route matching and the
 * serializer from RouteMatcher through Kotlin interface delegation, and supplies only fragment
 * construction itself.
 */
package ru.valvario.about.ui

import androidx.core.os.bundleOf
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import ru.valvario.about.api.AboutRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson

data object AboutFragmentCreator : FragmentCreator<AboutRoute, AboutFragment> {
    private class RouteMatcher: Routable<AboutRoute> {
        override val routeClass: KClass<AboutRoute> = AboutRoute::class
        /**
         * Compares exact runtime classes, so an instance of a subclass of AboutRoute would not
         * match.
         */
        override fun isForRoute(route: Route): Boolean = route::class == routeClass
        /**
         * A getter, so the generated serializer is fetched on each access.
         */
        override val serializer: KSerializer<AboutRoute> get() = AboutRoute.serializer()
    }
    private class AboutFragmentCreatorDelegate: FragmentCreator<AboutRoute, AboutFragment>, Routable<AboutRoute> by RouteMatcher() {
        // The route is passed to the fragment as JSON in its arguments
        override fun newInstance(route: AboutRoute): AboutFragment =
            AboutFragment::class.java.getConstructor().newInstance().apply {
                arguments = bundleOf(
                    "key_rbc_route" to navigationJson.encodeToString(AboutRoute.serializer(), route)
                )
            }
    }

    /**
     * One delegate instance serves all calls because the enclosing object is a singleton.
     */
    private val delegate: FragmentCreator<AboutRoute, AboutFragment> = AboutFragmentCreatorDelegate()
    override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)
    override val routeClass: KClass<AboutRoute> get() = delegate.routeClass
    override fun newInstance(route: AboutRoute): AboutFragment = delegate.newInstance(route)
    override val serializer: KSerializer<AboutRoute> get() = delegate.serializer
}
