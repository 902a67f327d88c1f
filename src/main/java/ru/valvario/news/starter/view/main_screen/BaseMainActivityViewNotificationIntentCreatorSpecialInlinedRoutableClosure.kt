/*
 * Declares that PushNotificationLauncherRoute is routable and supplies its class and its
 * kotlinx.serialization serializer for encoding the route.
 */
package ru.valvario.news.starter.view.main_screen

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.push.notifications.api.PushNotificationLauncherRoute
import kotlin.reflect.KClass

class BaseMainActivityViewNotificationIntentCreatorSpecialInlinedRoutableClosure: Routable<PushNotificationLauncherRoute> {
    override val routeClass: KClass<PushNotificationLauncherRoute> = PushNotificationLauncherRoute::class

    /**
     * Exact class equality rather than an is-check, so an instance of any subclass returns false.
     */
    override fun isForRoute(route: Route): Boolean = route::class == PushNotificationLauncherRoute::class

    /**
     * Fetched on each read instead of being stored in a field.
     */
    override val serializer: KSerializer<PushNotificationLauncherRoute>
        get() = PushNotificationLauncherRoute.serializer()
}
