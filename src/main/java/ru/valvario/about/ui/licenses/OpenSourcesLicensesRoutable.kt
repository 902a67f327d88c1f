/*
 * Tells navigation how to recognize and serialize OpenSourcesLicensesRoute. The class and
 * serializer come from the data object, and isForRoute matches only that exact runtime class.
 */
package ru.valvario.about.ui.licenses

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable

internal class OpenSourcesLicensesRoutable : Routable<OpenSourcesLicensesRoute> {
    override val routeClass: KClass<OpenSourcesLicensesRoute>
        get() = OpenSourcesLicensesRoute::class

    override fun isForRoute(route: Route): Boolean = route::class == OpenSourcesLicensesRoute::class

    override val serializer: KSerializer<OpenSourcesLicensesRoute>
        get() = OpenSourcesLicensesRoute.serializer()
}
