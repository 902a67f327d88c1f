/*
 * Registers WidgetMainRoute as routable, giving its class, an exact-type match check and its
 * kotlinx.serialization serializer.
 */
package ru.valvario.news.starter.view.main_screen

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.widget.api.WidgetMainRoute
import kotlin.reflect.KClass

class BaseMainActivityViewWidgetIntentCreatorSpecialInlinedRoutableClosure : Routable<WidgetMainRoute> {
    override val routeClass: KClass<WidgetMainRoute> = WidgetMainRoute::class

    /**
     * Uses == on classes, so subclasses of WidgetMainRoute do not match.
     */
    override fun isForRoute(route: Route): Boolean = route::class == WidgetMainRoute::class

    /**
     * Obtained on every read rather than held in a field.
     */
    override val serializer: KSerializer<WidgetMainRoute>
        get() = WidgetMainRoute.serializer()
}
